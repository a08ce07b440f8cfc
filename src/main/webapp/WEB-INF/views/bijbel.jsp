<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>${boek.boek} ${hoofdstuk}</title></head>
<body>
<p>${vertaling.vertaling} (${vertaling.afkorting})</p>
<h1>${boek.boek} ${hoofdstuk}</h1>
<c:forEach items="${verzen}" var="vers">
	<sup>${vers.vers}</sup> ${vers.tekst}<br>
</c:forEach>
<p>
	<a href="${linkvorige}">Vorige</a>
	<a href="${linkvolgende}">Volgende</a>
	<a href="${linkvertaling}">Andere vertaling</a>
</p>
</body>
</html>
