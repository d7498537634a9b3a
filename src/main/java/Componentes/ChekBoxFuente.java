/*
 * Check box that shows and supplies one boolean column of the current FuenteTabla row. Once setTbl
 * registers it, each notification from the table re-reads the column named by Campo, and Guardar
 * reads its ticked state as an unquoted true or false.
 */
package Componentes;

import Controladores.FuenteTabla;

import Interfaz.DataFuente;

import java.sql.SQLException;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JCheckBox;

public class ChekBoxFuente extends JCheckBox implements DataFuente,Observer
{
    private String Campo="";
    private FuenteTabla tbl=null;

    @Override
    public boolean isLlave()
    {
        return false;
    }

    @Override
    public String getCampo()
    {
        return Campo;
    }

    @Override
    public String getTipoSeleccionado()
    {
        return "Boleano";
    }



    @Override
    public void update(Observable o, Object arg)
    {
        try {
            // Reads the column named by Campo from the current row; if the cursor is not on a row,
            // the SQLException unticks the box.
            setSelected(getTbl().getRs().getBoolean(getCampo()));
            setText(Campo);
        } catch (SQLException ex) {
            setSelected(false);
        }
    }

    public void setCampo(String Campo)
    {
        this.Campo = Campo;
    }

    public FuenteTabla getTbl()
    {
        return tbl;
    }

    public void setTbl(FuenteTabla tbl)
    {
        this.tbl = tbl;
        if (tbl!=null)
        {
            getTbl().addObserver(this);
            getTbl().getLstObservadores().add(this);
        }
    }
    
}
