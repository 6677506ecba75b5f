/*
 * Contract for a table description: its name, its creation SQL and its column names.
 */
package pro.wellano.modular.RobertChou.DataBase;

public interface DataBaseMethod {

    String getTableName();

    String getCreateTable();

    String[] getTableColnum();

}
