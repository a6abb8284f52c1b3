/*
 * One stored row, where id stays -1 until read back and toString shows only the name.
 */
package app.db;

public class Record
{
    public int id = -1;
    public String name;
    public String times;
    public String fines;
    
    public String toString()
    {
    	  return "" + name;
    }
}
