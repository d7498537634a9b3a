/*
 * Holds connection settings and opens a JDBC connection for the driver chosen by the NumDriver
 * index. conectar loads the driver class, builds the URL from ip and BaseDatos, and stores the
 * resulting connection. FuenteTabla calls conectar before each query or insert and closes the
 * returned connection itself. The Drivers names follow the same order as the switch cases: 0
 * MySql, 1 Oracle, 2 SQL Server.
 */
package Controladores;

import com.mysql.jdbc.Connection;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Observable;

public class FuenteConexion extends Observable
{
    private String Usuario="";
    private String Password="";
    private String ip="";
    private String BaseDatos="";
    private String[] Drivers={"MySql","Oracle","SQL Server"};
    private Connection con = null;
    /**
     * Selects the switch case in conectar; values outside 0 to 2 reach the default branch and
     * throw AssertionError.
     */
    private int NumDriver=0;
    public FuenteConexion()
    {

    }
               
            public Connection conectar() throws SQLException
            {   
                   try {
                        switch (NumDriver) 
                        {
                           case 0:Class.forName("org.gjt.mm.mysql.Driver");
                                  setCon(DriverManager.getConnection("jdbc:mysql://"+getIp()+"/"+getBaseDatos(),getUsuario(),getPassword()));
                                  System.out.println("Conexion a "+getBaseDatos()+"......"+" OK");
                           break;
                           case 1: Class.forName("oracle.jdbc.driver.OracleDriver");
                                   // The Oracle URL is built from ip alone; BaseDatos appears only
                                   // in the log line.
                                   setCon(DriverManager.getConnection("jdbc:oracle:thin:@" + getIp(), getUsuario(), getPassword()));
                                   System.out.println("Conexion a "+getBaseDatos()+"......"+" OK");
                                   break; 
                           // No connection is opened here, so the previously stored connection, or
                           // null, is returned.
                           case 2: System.out.println("Driver aun no Soportado");
                           break;
                           default: throw new AssertionError();
                        }//Fin switch
                        
                  } catch (ClassNotFoundException ex)
                   { System.out.println("Exepcion 1: NO se ha podido cargar el driver de comunicación a la Base de Datos. \n     \t-Notifica que "
                             + "o las librerias de comunicacion no son las correctas o no han sido agregadas al proyecto.\n\t-Intente para Netbeans en "
                             + "Click derecho en librerias en su proyecto y agregar libreria. \n\t-En caso de no existir la librerias agregarla "
                             + "al ClassPath. \n" );
                   } catch (SQLException ex) 
                        {
                        System.out.println("Exepcion 2: No se ha podido establecer la conexion al servidor elegido (" + getDrivers()[0] + ").\n\t-Compruebe"
                                + " que los datos son los correctos y que tenga conexion a la red local o internet.");
                        // Rethrown after logging so that callers such as FuenteTabla can report
                        // failure; a missing driver class, by contrast, is only logged and the
                        // stored connection is returned.
                        throw ex;
                        }
             return con;
            }

            private Connection getCon()
            {
             return con;
            }

            private void setCon(java.sql.Connection con)
            {
                // Each successful connect overwrites this reference; closing the connection is
                // left to the caller that received it.
                this.con = (com.mysql.jdbc.Connection) con;
            }
            
            public String getUsuario()
            {
                return Usuario;
            }

            public void setUsuario(String Usuario)
            {
                this.Usuario = Usuario;
            }

      
    public String getPassword()
    {
        return Password;
    }

    public void setPassword(String Password)
    {
        this.Password = Password;
    }

    public String getIp()
    {
        return ip;
    }

    public void setIp(String ip)
    {
        this.ip = ip;
    }

    
    public String getBaseDatos()
    {
        return BaseDatos;
    }

    public void setBaseDatos(String BaseDatos)
    {
        this.BaseDatos = BaseDatos;
    }

    public String[] getDrivers()
    {
        return Drivers;
    }

    public void setDrivers(String[] Drivers)
    {
        this.Drivers = Drivers;
    }
}
