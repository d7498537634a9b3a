#!/usr/bin/env bash
# Stand-in for the MySQL server that Controladores.FuenteConexion connects to: a local MariaDB
# (Debian's mariadb-server, installed when missing) with its own data folder, listening on
# 127.0.0.1:$MARIADB_PORT (3307 by default), database "ejemplo", user "fuente" with password
# "fuente", and stubs/ejemplo.sql loaded. It returns once the server answers; when the server
# already runs, it does nothing more.
set -e
PORT="${MARIADB_PORT:-3307}"
DATOS="${TMPDIR:-/tmp}/fuente-mariadb-$PORT"
AQUI="$(cd "$(dirname "$0")" && pwd)"
USUARIO="$(id -un)"

if ! command -v mariadbd >/dev/null; then
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -q
    apt-get install -y -q mariadb-server </dev/null
fi

if mariadb-admin --no-defaults --host=127.0.0.1 --port="$PORT" ping >/dev/null 2>&1; then
    exit 0
fi

if [ ! -d "$DATOS/mysql" ]; then
    mkdir -p "$DATOS"
    mariadb-install-db --no-defaults --datadir="$DATOS" --user="$USUARIO" --skip-test-db >"$DATOS.log" 2>&1
fi

setsid mariadbd --no-defaults --datadir="$DATOS" --user="$USUARIO" --bind-address=127.0.0.1 --port="$PORT" \
    --socket="$DATOS/mariadb.sock" --pid-file="$DATOS/mariadb.pid" --log-error="$DATOS.err" </dev/null >/dev/null 2>&1 &

for i in $(seq 60); do
    if mariadb-admin --no-defaults --socket="$DATOS/mariadb.sock" -u "$USUARIO" ping >/dev/null 2>&1; then
        break
    fi
    sleep 1
done

mariadb --no-defaults --socket="$DATOS/mariadb.sock" -u "$USUARIO" <<SQL
CREATE DATABASE IF NOT EXISTS ejemplo;
CREATE USER IF NOT EXISTS 'fuente'@'%' IDENTIFIED BY 'fuente';
GRANT ALL ON ejemplo.* TO 'fuente'@'%';
SQL
mariadb --no-defaults --socket="$DATOS/mariadb.sock" -u "$USUARIO" ejemplo <"$AQUI/ejemplo.sql"
