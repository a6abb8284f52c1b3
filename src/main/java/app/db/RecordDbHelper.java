/*
 * Creates the abazixuu table in the database file RecordDao opens and rebuilds that table whenever
 * the version changes.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//数据库创建类
class RecordDbHelper extends SQLiteOpenHelper
{
	public RecordDbHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version)
	{
		super(context, name, factory, version);
	}

	// 重载onCreate方法
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// All three text columns are not null, so inserting a Record whose name, times or fines is
		// null fails.
		db.execSQL("create table abazixuu (_id INTEGER PRIMARY KEY AUTOINCREMENT , name text not null, tims text not null,"
				+ "fines text not null);");
	}

	// 重载onUpgrade方法
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Dropping first discards every stored row before onCreate recreates the empty table.
		db.execSQL("DROP TABLE IF EXISTS abazixuu");
		onCreate(db);
	}
}
