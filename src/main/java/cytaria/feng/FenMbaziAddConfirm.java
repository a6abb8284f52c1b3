/*
 * Saves a new record built from FenMbazi's name and fine fields, stamped with the current time,
 * and tells the user with a toast whether the insert worked.
 */
package cytaria.feng;

import android.content.DialogInterface;
import android.widget.Toast;

import app.db.Record;
import app.db.RecordDao;

import java.text.SimpleDateFormat;
import java.util.Date;

	class FenMbaziAddConfirm implements DialogInterface.OnClickListener{
		
		final FenMbazi mbazi;
    	
    	FenMbaziAddConfirm(FenMbazi mbazi){
    		this.mbazi = mbazi;
    	}
    	
        public void onClick(DialogInterface dialog,  int which){
        	
	    	// A new data access object is made and opened on every confirm, and closed after the
	    	// insert.
	    	mbazi.database = new RecordDao(mbazi, "abazixuu");
	    	mbazi.database.open();
	    	// The timestamp is stored as text such as 2000-01-31 13:05:09, using a 24-hour clock
	    	// and the device's default time zone.
	    	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");    
			Record Record = new Record();
			Record.name = mbazi.nameEdit.getText().toString();
			Record.times = df.format(new Date());
			Record.fines = mbazi.fineEdit.getText().toString();
			
			// A result of -1 is taken as failure, and any other value as success; either way a
			// long toast is shown before the database is closed.
			if ((mbazi.database.insertRecord(Record)) == -1) {
				Toast.makeText(mbazi, "添加过程错误！", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(mbazi, "成功添加数据！", Toast.LENGTH_LONG).show();
			}
			mbazi.database.close();
        }
    }
