<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Heidelbergse Catechismus</title></head>
<body>
<h1>Heidelbergse Catechismus</h1>
<c:forEach begin="1" end="52" var="z">
	<a href="hc?z=${z}">Zondag ${z}</a><br>
</c:forEach>
</body>
</html>
