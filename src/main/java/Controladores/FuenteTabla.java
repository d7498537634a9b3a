package Controladores;

import Interfaz.DataFuente;
import Interfaz.DataVerResultados;

import com.mysql.jdbc.Connection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class FuenteTabla extends Observable implements DataVerResultados
{
   private FuenteConexion Fc=null;
   private String sqlcode="";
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
        Rs=conexion.createStatement().executeQuery(getSqlcode());
        setChanged();
        notifyObservers();
       } catch (SQLException ex) {
      
      }return getRs();
   }
   
   public void Consultar(String Sql)
   { try {
       if (conexion != null) 
       {conexion.close();
       }conexion = getFc().conectar();
       Rs=conexion.createStatement().executeQuery(Sql);
       Rs.next();
       setChanged();
       notifyObservers();
       } catch (SQLException ex) {
         }
   }
   
  public void Siguiente()
  { if(conexion==null)Consultar();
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
    try {
        if (!getRs().previous())
        { getRs().first();
        } setChanged();
        notifyObservers();
        } catch (SQLException ex) {
        }
   }
   
   // Builds the insert statement from the registered fields and runs it on a new connection
   public boolean Guardar(String tbl) 
   { String insert="insert into " + tbl+" (";
     boolean ban=false;
   for (int i = 0; i < LstObservadores.size(); i++) 
     {insert=insert+ (ban == false ? LstObservadores.get(i).getCampo() : ", " + LstObservadores.get(i).getCampo());
       ban=true; }insert=insert+") values(";
   for (int i = 0; i < LstObservadores.size(); i++)
    {if(LstObservadores.get(i).getTipoSeleccionado().equals("Texto"))
       {insert=insert+(ban==true?"'"+LstObservadores.get(i).getText() +"'":", "+"'"+LstObservadores.get(i).getText() +"'" );ban=false; }
       else {insert=insert+(ban==true?LstObservadores.get(i).getText():", "+LstObservadores.get(i).getText() );ban=false;}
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
