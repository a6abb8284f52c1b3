/*
 * Reads and writes Record rows in a SQLite table through RecordDbHelper. open must run before any
 * query, insert or delete, because those use the db field it sets, and close releases the helper
 * afterwards.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public class RecordDao
{
	private RecordDbHelper dbHelper;	
	private final Context context;
	private SQLiteDatabase db;
	/**
	 * Static, so every RecordDao shares the table name passed to the most recent constructor.
	 */
	private static String TABLENAME;
	
	public RecordDao(Context context, String tableName)
	{
		this.context = context;		
		TABLENAME = tableName;
	}
	
	/**
	 * Walks the cursor from its first row and fills one Record per row; returns null rather than
	 * an empty array when there are no rows.
	 */
	private Record[] readRecords(Cursor cursor)
	{
		int count = cursor.getCount();
		Record[] Records = null;
		if(count != 0 && cursor.moveToFirst())
		{
			Records = new Record[count];
			for(int i = 0; i < count; i++)
			{
				Records[i] = new Record();
				Records[i].id = cursor.getInt(0);
				Records[i].name = cursor.getString(cursor.getColumnIndex("name"));
				// The times field is read from the column named tims, the same name used on insert
				// and in the query.
				Records[i].times = cursor.getString(cursor.getColumnIndex("tims"));
				Records[i].fines = cursor.getString(cursor.getColumnIndex("fines"));
				cursor.moveToNext();
			}
		}
		return Records;
	}
	
	// 删除一条数据
	public long deleteRecord(long id)
	{
	   // Returns the number of rows removed; the id is appended straight into the where clause.
	   return db.delete(TABLENAME, "_id=" + id, null);
	}
	
	// 插入一条数据
    public long insertRecord(Record Record)
    {
      ContentValues values = new ContentValues();
      values.put("name", Record.name);
      values.put("tims", Record.times);
      values.put("fines", Record.fines);
      // Returns the new row id, or -1 if the insert fails.
      return db.insert(TABLENAME, null, values);
    }

    // 打开数据库
    public void open()
    {
      dbHelper = new RecordDbHelper(context, "fenshui.db", null, 1);
      try
      {
        // If no writable handle can be opened, a read-only one is used instead, so later inserts
        // and deletes may fail.
        db = dbHelper.getWritableDatabase();
      }
      catch (SQLiteException ex)
      {
        db = dbHelper.getReadableDatabase();
      }
    }

    // 关闭数据库
    public void close()
    {
      dbHelper.close();
    }

    // 读取所有数据
    public Record[] getAllRecords()
    {
      Cursor cursor = db.query(TABLENAME, new String[] { "_id", "name", "tims", "fines" }, null, null, null, null, null);
      Record[] records = readRecords(cursor);
      cursor.close();
      return records;
    }

    // 删除所有数据
    public long deleteAllRecords()
    {
      return db.delete(TABLENAME, null, null);
    }
}
