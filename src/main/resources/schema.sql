-- Schema of database bijbel. Columns stand in the order in which the DAOs read them by position.
CREATE TABLE IF NOT EXISTS VERTALING (
	ID INT PRIMARY KEY,
	VERTALING VARCHAR(100) NOT NULL,
	AFKORTING VARCHAR(20) NOT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS BOEK (
	ID INT PRIMARY KEY,
	BOEK VARCHAR(50) NOT NULL,
	AFKORTING VARCHAR(10) NOT NULL,
	HOOFDSTUKKEN INT NOT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS VERS (
	ID INT AUTO_INCREMENT PRIMARY KEY,
	VERTALING_ID INT NOT NULL,
	BOEK_ID INT NOT NULL,
	HOOFDSTUK INT NOT NULL,
	VERS INT NOT NULL,
	TEKST TEXT NOT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PSALMREGEL (
	ID INT AUTO_INCREMENT PRIMARY KEY,
	PSALM INT NOT NULL,
	VERS INT NOT NULL,
	REGEL INT NOT NULL,
	TEKST TEXT NOT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS CATECHISMUS (
	ID INT AUTO_INCREMENT PRIMARY KEY,
	ZONDAG INT NOT NULL,
	VRAAG INT NOT NULL,
	TEKST_VRAAG TEXT NOT NULL,
	TEKST_ANTWOORD TEXT NOT NULL
) DEFAULT CHARSET=utf8mb4;

-- The 66 books, ids 0 (Genesis) to 65 (Openbaring).
INSERT IGNORE INTO BOEK (ID, BOEK, AFKORTING, HOOFDSTUKKEN) VALUES
	(0, 'Genesis', 'Gen', 50), (1, 'Exodus', 'Ex', 40), (2, 'Leviticus', 'Lev', 27),
	(3, 'Numeri', 'Num', 36), (4, 'Deuteronomium', 'Deut', 34), (5, 'Jozua', 'Joz', 24),
	(6, 'Richteren', 'Richt', 21), (7, 'Ruth', 'Ruth', 4), (8, '1 Samuël', '1Sam', 31),
	(9, '2 Samuël', '2Sam', 24), (10, '1 Koningen', '1Kon', 22), (11, '2 Koningen', '2Kon', 25),
	(12, '1 Kronieken', '1Kron', 29), (13, '2 Kronieken', '2Kron', 36), (14, 'Ezra', 'Ezra', 10),
	(15, 'Nehemia', 'Neh', 13), (16, 'Esther', 'Est', 10), (17, 'Job', 'Job', 42),
	(18, 'Psalmen', 'Ps', 150), (19, 'Spreuken', 'Spr', 31), (20, 'Prediker', 'Pred', 12),
	(21, 'Hooglied', 'Hoogl', 8), (22, 'Jesaja', 'Jes', 66), (23, 'Jeremia', 'Jer', 52),
	(24, 'Klaagliederen', 'Klaagl', 5), (25, 'Ezechiël', 'Ez', 48), (26, 'Daniël', 'Dan', 12),
	(27, 'Hosea', 'Hos', 14), (28, 'Joël', 'Joël', 3), (29, 'Amos', 'Am', 9),
	(30, 'Obadja', 'Ob', 1), (31, 'Jona', 'Jona', 4), (32, 'Micha', 'Mi', 7),
	(33, 'Nahum', 'Nah', 3), (34, 'Habakuk', 'Hab', 3), (35, 'Zefanja', 'Zef', 3),
	(36, 'Haggaï', 'Hag', 2), (37, 'Zacharia', 'Zach', 14), (38, 'Maleachi', 'Mal', 4),
	(39, 'Mattheüs', 'Matt', 28), (40, 'Markus', 'Mark', 16), (41, 'Lukas', 'Luk', 24),
	(42, 'Johannes', 'Joh', 21), (43, 'Handelingen', 'Hand', 28), (44, 'Romeinen', 'Rom', 16),
	(45, '1 Korinthe', '1Kor', 16), (46, '2 Korinthe', '2Kor', 13), (47, 'Galaten', 'Gal', 6),
	(48, 'Efeze', 'Ef', 6), (49, 'Filippenzen', 'Fil', 4), (50, 'Kolossenzen', 'Kol', 4),
	(51, '1 Thessalonicenzen', '1Thess', 5), (52, '2 Thessalonicenzen', '2Thess', 3),
	(53, '1 Timotheüs', '1Tim', 6), (54, '2 Timotheüs', '2Tim', 4), (55, 'Titus', 'Tit', 3),
	(56, 'Filemon', 'Filem', 1), (57, 'Hebreeën', 'Hebr', 13), (58, 'Jakobus', 'Jak', 5),
	(59, '1 Petrus', '1Petr', 5), (60, '2 Petrus', '2Petr', 3), (61, '1 Johannes', '1Joh', 5),
	(62, '2 Johannes', '2Joh', 1), (63, '3 Johannes', '3Joh', 1), (64, 'Judas', 'Jud', 1),
	(65, 'Openbaring', 'Openb', 22);
