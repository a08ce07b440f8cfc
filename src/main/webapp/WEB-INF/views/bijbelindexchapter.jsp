<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${boek.boek}</title></head>
<body>
<h1>${vertaling.vertaling}: ${boek.boek}</h1>
<c:forEach begin="1" end="${boek.hoofdstukken}" var="h">
	<a href="bijbel?t=${vertaling.id}&amp;b=${boek.id}&amp;h=${h}">${h}</a>
</c:forEach>
</body>
</html>
