/*
 * Builds one window over a single FuenteConexion that is shared by three FuenteTabla sources. One
 * source feeds a grid listing every persona, a second feeds a form whose fields step through
 * persona rows and save a new one, and a third fills a combo from ciudades. Each view is attached
 * to its source before that source is queried, which is the order the tests also follow. Saving
 * queries the grid's source again so the listing shows the inserted row.
 */
package Ejemplo;

import Componentes.ChekBoxFuente;
import Componentes.TextFieldFuente;

import Controladores.FuenteConexion;
import Controladores.FuenteTabla;

import WeldaTor.ComboFuente;
import WeldaTor.TablaFuente;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

// One window on the example database of stubs/mariadb.sh; -Dfuente.ip, -Dfuente.basedatos,
// -Dfuente.usuario and -Dfuente.password point it at another server
public class Ejemplo
{
    public static void main(String[] args)
    {
        FuenteConexion conexion = new FuenteConexion();
        conexion.setIp(System.getProperty("fuente.ip", "127.0.0.1:3307"));
        conexion.setBaseDatos(System.getProperty("fuente.basedatos", "ejemplo"));
        conexion.setUsuario(System.getProperty("fuente.usuario", "fuente"));
        conexion.setPassword(System.getProperty("fuente.password", "fuente"));

        final FuenteTabla todas = new FuenteTabla();
        todas.setFc(conexion);
        todas.setSqlcode("select id, nombre, edad, activo from personas");
        TablaFuente tabla = new TablaFuente();
        // There is one type per selected column, in select order; the Boleano type for activo is
        // what makes that column hold Boolean values.
        tabla.setTiposDatos(new String[]{"Numerico", "Texto", "Numerico", "Boleano"});
        tabla.setData(todas);
        todas.Consultar();

        final FuenteTabla persona = new FuenteTabla();
        persona.setFc(conexion);
        persona.setSqlcode("select nombre, edad, activo from personas");
        TextFieldFuente nombre = new TextFieldFuente();
        nombre.setCampo("nombre");
        nombre.setTbl(persona);
        TextFieldFuente edad = new TextFieldFuente();
        edad.setCampo("edad");
        // Because edad is marked Numerico, leaving it empty makes Guardar return false, as
        // FuenteTablaTest shows.
        edad.setTipo(new String[]{"Numerico"});
        edad.setTbl(persona);
        ChekBoxFuente activo = new ChekBoxFuente();
        activo.setCampo("activo");
        activo.setTbl(persona);
        persona.Consultar(persona.getSqlcode());

        JButton anterior = new JButton("Anterior");
        anterior.addActionListener(e -> persona.Anterior());
        JButton siguiente = new JButton("Siguiente");
        siguiente.addActionListener(e -> persona.Siguiente());
        JButton guardar = new JButton("Guardar");
        guardar.addActionListener(e -> {
            // Guardar reports true or false, and the grid is queried again afterwards so that a
            // row inserted here appears in it.
            System.out.println("Guardado: " + persona.Guardar("personas"));
            todas.Consultar();
        });

        FuenteTabla ciudades = new FuenteTabla();
        ciudades.setFc(conexion);
        ciudades.setSqlcode("select id, nombre from ciudades");
        final ComboFuente combo = new ComboFuente();
        combo.setTbl(ciudades);
        combo.setLlaveInterna("id");
        combo.setDato("nombre");
        combo.Llenar();
        combo.addItemListener(e -> {
            // Changing the item fires DESELECTED for the old item and SELECTED for the new one, so
            // the state check prints only once. Index -1, reached by typed text that matches no
            // item, has no key.
            if (e.getStateChange() == ItemEvent.SELECTED && combo.getSelectedIndex() >= 0) {
                System.out.println("Llave: " + combo.LlaveSeleccionada());
            }
        });

        // With zero rows, the grid adds rows as needed: seven components in three columns give
        // three rows, with the combo alone on the last.
        JPanel formulario = new JPanel(new GridLayout(0, 3));
        formulario.add(nombre);
        formulario.add(edad);
        formulario.add(activo);
        formulario.add(anterior);
        formulario.add(siguiente);
        formulario.add(guardar);
        formulario.add(combo);

        JFrame ventana = new JFrame("Ejemplo");
        ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        ventana.add(new JScrollPane(tabla), BorderLayout.CENTER);
        ventana.add(formulario, BorderLayout.SOUTH);
        ventana.pack();
        ventana.setVisible(true);
    }
}
