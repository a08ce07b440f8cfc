#!/bin/sh
# Installs MariaDB (Debian's mariadb-server) where it is missing, starts it, creates database
# bijbel with its user psalmen and loads the schema. Run as root from the project's folder.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS bijbel CHARACTER SET utf8mb4;
	CREATE USER IF NOT EXISTS 'psalmen'@'localhost' IDENTIFIED BY 'psalmen';
	GRANT ALL ON bijbel.* TO 'psalmen'@'localhost';"
mariadb bijbel < src/main/resources/schema.sql
