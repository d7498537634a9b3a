/*
 * Table that shows every column of the FuenteTabla result and rebuilds its model each time the
 * table notifies. The model reads straight from the shared ResultSet, moving the cursor to reach a
 * cell and putting it back afterwards, so the bound form components keep their current row.
 * TiposDatos gives per-column types by position, and a "Boleano" entry makes that column show
 * check boxes.
 */
package WeldaTor;

import Controladores.FuenteTabla;

import java.awt.Color;
import java.awt.Component;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public final class TablaFuente extends JTable implements Observer
{

    private Color color = new Color(15658745);
    private FuenteTabla data = null;  
    private ResultSet rs = null;
    /**
     * Matched by column position: {"Texto","Boleano"} makes the second column Boolean, and columns
     * past its length are strings.
     */
    private String[] TiposDatos={};
    private List<String> Tipos=new ArrayList<String>();
    private DefaultTableCellRenderer forma=new DefaultTableCellRenderer();
    private Component c=null;
    
    private class Modelo extends AbstractTableModel
    {
        private ResultSetMetaData rsMetaData;
        int nrow=0;
        public Modelo() 
        {
            try
            {
                // Counts rows from the current cursor position to the end, then returns to that
                // position; after Consultar() the cursor is at row 0, before the first row, so all
                // rows are counted.
                int filaActual = rs.getRow();
                while (rs.next())
                       {   nrow++;
                       }rs.absolute(filaActual);
                        System.out.println(nrow);
                        
            }catch (SQLException ex) 
            {nrow = 0;
            }
        }
        @Override
        public int getRowCount()
        {
          return nrow ;
        }

        @Override
        public int getColumnCount()
        {
            int ncol = 0;
            try {
                rsMetaData = rs.getMetaData();
                ncol = rsMetaData.getColumnCount();
                
            } catch (SQLException ex)
            { ncol=0;  
            }
            return ncol;
        }

        @Override
        public Object getValueAt(int fila, int columna)
        { 
            int cont=0;
            int tam=TiposDatos.length;
            // Rebuilt from TiposDatos on each call, so a later setTiposDatos takes effect at the
            // next redraw.
            Tipos.clear();
            for (int i = 0; i < tam; i++) 
            {
                Tipos.add(TiposDatos[i]);
            }
                      
            int filaActual = 0;
            try {
                // The row saved here is restored in the finally block whether or not the cell was
                // found, so the form keeps showing its row.
                filaActual = rs.getRow();
                // Each call rewinds and walks forward, counting from 0 until it reaches fila, so
                // reading a cell in row 5 takes six next() calls.
                rs.beforeFirst();
                while (rs.next())
                {
                    if(cont==fila)
                    { 
                        if (columna < getTipos().size() && getTipos().get(columna).equals("Boleano")) 
                        {
                            // JDBC columns are numbered from 1, hence columna+1.
                            return rs.getBoolean(columna+1);
                        }else return rs.getString(columna+1);
                    }cont++;
                }
               } catch (SQLException ex) 
                      {return new String();
                      } finally
                      { try { rs.absolute(filaActual); } catch (SQLException ex) { }
                      }
           return new String();
        }

        @Override
        public Class<?> getColumnClass(int columna)
        {
            
            int tam=TiposDatos.length;
            Tipos.clear();
            for (int i = 0; i < tam; i++) 
            {
                Tipos.add(TiposDatos[i]);
            }
            
            if (columna < getTipos().size() && getTipos().get(columna).equals("Boleano"))
            {
                // Boolean.class makes JTable use its check box renderer for this column.
                return Boolean.class;
            }return String.class;
        }

        @Override
        public String getColumnName(int columna) 
        { try {
            // rsMetaData is set in getColumnCount, so that method must have run before this one.
            return rsMetaData.getColumnLabel(columna + 1);
        }catch (SQLException ex){
            Logger.getLogger(TablaFuente.class.getName()).log(Level.SEVERE, null, ex);
            return "";
        }
        }
  }

    @Override
    public void update(Observable o, Object arg) 
    {
        // Takes the table's current ResultSet; a fresh Modelo recounts rows and columns for it.
        rs = data.getRs();
        setModel(new Modelo());
    }
    
    // Even rows get the stripe colour; selected cells turn grey when the table is disabled
    @Override
    public Component prepareRenderer(TableCellRenderer renderer, int row, int col)
    {
        c = super.prepareRenderer(renderer, row, col);
        if (row % 2 == 0 && !isCellSelected(row, col))
        {
            c.setBackground(getColor());
        } else if (isCellSelected(row, col))
        {
            if (isEnabled()) {
                c.setBackground(getSelectionBackground());
            } else { c.setBackground(Color.LIGHT_GRAY);
            }
        }
        else
        {
            c.setBackground(getBackground());
        }
        return c;
    }

    public List<String> getTipos() 
    {
        return Tipos;
    }
    
    public FuenteTabla getData() {
        return data;
    }

    public void setData(FuenteTabla data) {
        this.data = data;
        if (data != null) {
            // Registers only as an Observer and not in LstObservadores, so the table is left out
            // of Guardar.
            getData().addObserver(this);
        }
    }

    public Color getColor() 
    {
        return color;
    }

    private void setColor(Color color) {
        this.color = color;
    }

    private void setTipos(List<String> Tipos) 
    {
        this.Tipos = Tipos;
    }

    public String[] getTiposDatos() 
    {
        return TiposDatos;
    }

    public void setTiposDatos(String[] TiposDatos)
    {
        this.TiposDatos = TiposDatos;
    }

    
    
}
