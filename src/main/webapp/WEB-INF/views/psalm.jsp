<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Psalm ${psalm}</title></head>
<body>
<h1>Psalm ${psalm}</h1>
<c:forEach items="${psalmRegels}" var="regel">
	<c:if test="${regel.vers != vorigVers}">
		<c:set var="vorigVers" value="${regel.vers}" />
		<h2>Vers ${regel.vers}</h2>
	</c:if>
	<c:choose>
		<c:when test="${regel.vers == vers}"><mark>${regel.tekst}</mark><br></c:when>
		<c:otherwise>${regel.tekst}<br></c:otherwise>
	</c:choose>
</c:forEach>
</body>
</html>
