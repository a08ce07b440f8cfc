<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${vertaling.vertaling}</title></head>
<body>
<h1>${vertaling.vertaling}</h1>
<c:forEach items="${boeken}" var="boek">
	<a href="bijbelindexchapter?boek=${boek.id}&amp;t=${vertaling.id}">${boek.boek}</a><br>
</c:forEach>
</body>
</html>
