/*
 * Fills a ComboFuente from ciudades ordered by id. It checks that LlaveSeleccionada gives the
 * selected item's id, gives null with no selection, and follows a city picked by typing.
 */
package WeldaTor;

import Controladores.EjemploBD;

import javax.swing.text.JTextComponent;

import static org.junit.Assert.*;
import org.junit.Test;

public class ComboFuenteTest
{
    @Test
    public void llenarDaLaLlaveYCompletaLoEscrito() throws Exception
    {
        ComboFuente combo = new ComboFuente();
        combo.setTbl(EjemploBD.tabla("select id, nombre from ciudades order by id"));
        combo.setLlaveInterna("id");
        combo.setDato("nombre");
        combo.Llenar();

        assertEquals(3, combo.getItemCount());
        combo.setSelectedIndex(1);
        assertEquals("20", combo.LlaveSeleccionada());
        combo.setSelectedIndex(-1);
        assertNull(combo.LlaveSeleccionada());

        JTextComponent editor = (JTextComponent) combo.getEditor().getEditorComponent();
        editor.setText("");
        // Inserting into the editor's document triggers completion: Qu becomes Quito, the third
        // city, whose id is 30.
        editor.getDocument().insertString(0, "Qu", null);
        assertEquals("Quito", combo.getSelectedItem());
        assertEquals("Quito", editor.getText());
        assertEquals("30", combo.LlaveSeleccionada());
    }
}
