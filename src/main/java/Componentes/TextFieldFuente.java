/*
 * Text field bound to one column of a FuenteTabla: after setTbl it is notified on every query or
 * cursor move, shows that column's value for the current row as text, and supplies that text to
 * Guardar.
 */
package Componentes;

import Controladores.FuenteTabla;

import Interfaz.DataFuente;

import java.sql.SQLException;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JTextField;

public class TextFieldFuente extends JTextField implements DataFuente,Observer
{
    
    private boolean Llave=false;
    private String Campo="";
    private String[] Tipo={"Texto","Numerico","Boleano"};
    private FuenteTabla tbl=null;
    
    public TextFieldFuente()
    {
        
    }

    @Override
    public void update(Observable o, Object arg)
    {
        try{
        // Any SQLException, such as the cursor still sitting before the first row after
        // Consultar(), blanks the field.
        setText(getTbl().getRs().getString(getCampo()));
        }catch (SQLException ex){setText("");}
    }

    @Override
    public boolean isLlave()
    {
        return Llave;
    }

    public void setLlave(boolean llave)
    {
        Llave = llave;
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

    @Override
    public String getCampo()
    {
       return Campo;
    }

    @Override
    public String getTipoSeleccionado()
    {
       // Only the first entry of Tipo counts; with the default array it is "Texto", so Guardar
       // wraps this field's text in quotes.
       return getTipo()[0];
    }

    public String[] getTipo()
    {
        return Tipo;
    }

    public void setCampo(String Campo) {
        this.Campo = Campo;
    }

    public void setTipo(String[] Tipo) {
        this.Tipo = Tipo;
    }

    
    

    
    
    
}
