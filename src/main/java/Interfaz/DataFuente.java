/*
 * Exposes a column name, text, selected type and isLlave flag.
 */
package Interfaz;

public interface DataFuente
{
    boolean isLlave();

    String getCampo();

    String getTipoSeleccionado();

    String getText();
}
