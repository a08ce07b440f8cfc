<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Psalmen</title></head>
<body>
<h1>Psalmen</h1>
<c:forEach begin="1" end="150" var="p">
	<a href="psalm?p=${p}">Psalm ${p}</a><br>
</c:forEach>
</body>
</html>
