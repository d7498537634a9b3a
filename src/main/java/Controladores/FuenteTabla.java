/*
 * Runs a SELECT over a FuenteConexion and broadcasts the shared ResultSet to its observers. The
 * bound form components and tables read the current row from getRs() whenever Consultar, Siguiente
 * or Anterior notify. Every query first closes the previous connection and opens a fresh one.
 * Guardar works the other way, collecting values from the components registered in LstObservadores
 * into an INSERT.
 */
package Controladores;

import Interfaz.DataFuente;
import Interfaz.DataVerResultados;

import com.mysql.jdbc.Connection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JCheckBox;

public class FuenteTabla extends Observable implements DataVerResultados
{
   private FuenteConexion Fc=null;
   private String sqlcode="";
   /**
    * Filled by the components' setTbl; its order sets the column and value order in Guardar.
    */
   private List<DataFuente> LstObservadores=new ArrayList<DataFuente>();
   private ResultSet Rs=null;
   private Connection conexion=null;
   
   public FuenteTabla()
   {
       
   }
   
   public ResultSet Consultar()
   { try{
       if (conexion != null) 
       {conexion.close();
       }conexion = getFc().conectar();
        // The cursor is left before the first row, so observers that read column values now find
        // no current row.
        Rs=conexion.createStatement().executeQuery(getSqlcode());
        setChanged();
        notifyObservers();
       } catch (SQLException ex) {
      // A failed connect or query returns null while Rs keeps its previous value;
      // ComboFuente.Llenar stops on this null.
      return null;
      }return getRs();
   }
   
   public boolean Consultar(String Sql)
   { try {
       if (conexion != null) 
       {conexion.close();
       }conexion = getFc().conectar();
       Rs=conexion.createStatement().executeQuery(Sql);
       // Moves onto the first row so observers show it at once; on an empty result this returns
       // false, but the method still reports true.
       Rs.next();
       setChanged();
       notifyObservers();
       return true;
       } catch (SQLException ex) {
       return false;
         }
   }
   
  public void Siguiente()
  { if(conexion==null)Consultar();
    if(getRs()==null)return;
    try {
        if (!getRs().next())
        { getRs().last();
        }setChanged();
        notifyObservers();
        } catch (SQLException ex) {

        }
  }
  
   public void Anterior()
  { if(conexion==null)Consultar();
    if(getRs()==null)return;
    try {
        if (!getRs().previous())
        { getRs().first();
        } setChanged();
        notifyObservers();
        } catch (SQLException ex) {
        }
   }
   
   // Builds the insert statement from the registered fields (a check box gives whether it is ticked)
   // and runs it on a new connection
   public boolean Guardar(String tbl) 
   { String insert="insert into " + tbl+" (";
     boolean ban=false;
   for (int i = 0; i < LstObservadores.size(); i++) 
     {insert=insert+ (ban == false ? LstObservadores.get(i).getCampo() : ", " + LstObservadores.get(i).getCampo());
       ban=true; }insert=insert+") values(";
   // ban is true after the column loop, so the first value gets no comma. For example, nombre
   // (Texto) and a check box activo on table t give insert into t (nombre, activo) values('abc',
   // true);
   for (int i = 0; i < LstObservadores.size(); i++)
    {if(LstObservadores.get(i).getTipoSeleccionado().equals("Texto"))
       {insert=insert+(ban==true?"'"+LstObservadores.get(i).getText() +"'":", "+"'"+LstObservadores.get(i).getText() +"'" );ban=false; }
       else {String valor=LstObservadores.get(i) instanceof JCheckBox?String.valueOf(((JCheckBox)LstObservadores.get(i)).isSelected()):LstObservadores.get(i).getText();
       insert=insert+(ban==true?valor:", "+valor );ban=false;}
    }insert=insert+");";
       System.out.println("insert = "+insert);
   try (Connection con = getFc().conectar()) {
       con.createStatement().executeUpdate(insert);
       return true;
       } catch (SQLException ex) {
       return false;
       }
   }

  
     @Override
    public ResultSet getRs() {
        return Rs;
    }

    public FuenteConexion getFc() {
        return Fc;
    }

    public void setFc(FuenteConexion Fc) {
        this.Fc = Fc;
    }

    public String getSqlcode() 
    {
        return sqlcode;
    }

    public void setSqlcode(String sqlcode) 
    {
        this.sqlcode = sqlcode;
    }

    public List<DataFuente> getLstObservadores()
    {
        return LstObservadores;
    }

    public void setLstObservadores(List<DataFuente> LstObservadores) 
    {
        this.LstObservadores = LstObservadores;
    }
}
