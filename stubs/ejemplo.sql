-- Example database for stubs/mariadb.sh: loaded anew each time the script starts the server
DROP TABLE IF EXISTS personas;
CREATE TABLE personas (
    id INT AUTO_INCREMENT PRIMARY KEY,
    nombre VARCHAR(50) NOT NULL,
    edad INT NOT NULL,
    activo BOOLEAN NOT NULL DEFAULT FALSE
);
INSERT INTO personas (nombre, edad, activo) VALUES
    ('Ana', 31, TRUE),
    ('Luis', 45, FALSE),
    ('Marta', 27, TRUE);

DROP TABLE IF EXISTS ciudades;
CREATE TABLE ciudades (
    id INT PRIMARY KEY,
    nombre VARCHAR(50) NOT NULL
);
INSERT INTO ciudades (id, nombre) VALUES
    (10, 'Bogota'),
    (20, 'Lima'),
    (30, 'Quito');
