/*
 * Editable combo box filled from a FuenteTabla query. Llenar runs the table's stored query and
 * shows the Dato column, while keeping the LlaveInterna column in a parallel list so that
 * LlaveSeleccionada maps the chosen item back to its key. setTbl does not register the combo as an
 * observer, so the items change only when Llenar is called.
 */
package WeldaTor;

import Controladores.FuenteTabla;

import Interfaz.AutoCompletion;
import Interfaz.DataFuente;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public final class ComboFuente extends JComboBox implements DataFuente
{
    private String Campo="";
    private String[] Tipo={"Texto","Numerico","Boleano"};
    private FuenteTabla tbl=null;
    private DefaultComboBoxModel modelo=new DefaultComboBoxModel();
    private List<String> lista= new ArrayList<String>();
    private String LlaveInterna="";
    private String Dato="";
    

    public ComboFuente()
    {
        setEditable(true);
        new AutoCompletion(this);
    }
    
    public void Llenar()
    {
        try
        {
              if(getTbl()!=null)
              {
               // Consultar also notifies the table's other observers before the rows are read
               // here.
               if (getTbl().Consultar() == null) return;
               lista.clear();
               modelo.removeAllElements();
               // Consultar leaves the cursor before the first row, so this loop reads every row;
               // lista and modelo grow together, keeping index i of each on the same row.
               while (getTbl().getRs().next()) 
               {
                   lista.add(getTbl().getRs().getString(getLlaveInterna()));
                   modelo.addElement(getTbl().getRs().getString(getDato()));
               }
               setModel(modelo);
              }else System.out.println("vacio");
        }catch (SQLException ex) 
             {
             }
    }

    @Override
    public boolean isLlave()
    {
        return false;
    }

    @Override
    public String getCampo() {
       return Campo;
    }

    @Override
    public String getTipoSeleccionado() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getText() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    public String LlaveSeleccionada()
    {
        // An index of -1, as when typed text matches no item, gives null; otherwise the key kept
        // at the same position is returned as a string.
        return getSelectedIndex() < 0 ? null : String.valueOf(lista.get(getSelectedIndex()));
    }
   
    public void setCampo(String Campo) {
        this.Campo = Campo;
    }

    public String[] getTipo() {
        return Tipo;
    }

    public void setTipo(String[] Tipo) {
        this.Tipo = Tipo;
    }

    public FuenteTabla getTbl() {
        return tbl;
    }

    public void setTbl(FuenteTabla tbl) {
        this.tbl = tbl;
    }

    public String getLlaveInterna() {
        return LlaveInterna;
    }

    public void setLlaveInterna(String llave) {
        this.LlaveInterna = llave;
    }

    public String getDato() {
        return Dato;
    }

    public void setDato(String Dato) {
        this.Dato = Dato;
    }
    


    
    
    
    
    

   
    
}
