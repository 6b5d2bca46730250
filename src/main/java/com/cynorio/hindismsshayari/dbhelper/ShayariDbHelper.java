/*
 * Reads a prebuilt SQLite file shipped in assets, holding a category table and a message table.
 * CopyDataBaseFromAsset writes the asset into the app's databases folder. openDataBase opens that
 * file into the db field. The two query methods read through getReadableDatabase and then close
 * the db field. Because of that, openDataBase must be called before either query.
 */
package com.cynorio.hindismsshayari.dbhelper;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cynorio.hindismsshayari.initialize.ShayariCatagoryList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ShayariDbHelper extends SQLiteOpenHelper { 
    
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "hindishayari.sqlite";
    
    /**
     * This field is static, so every new helper overwrites the path for all instances. It comes
     * from the same context call each time, though.
     */
    private static String DATABASE_PATH;

    private Context context;
    private SQLiteDatabase db;
    private static final String TABLE_MAIN = "category";
    private static final String TABLE_SUB = "message";
    
     
	public ShayariDbHelper(Context context) {
		
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
		
		// Takes the databases directory that getReadableDatabase opens; the asset copy and
		// openDataBase both use it.
		DATABASE_PATH=context.getDatabasePath(DATABASE_NAME).getParent()+"/";
	}
	
	/**
	 * Overwrites any existing file at the target path, copying it 1024 bytes at a time until read
	 * returns 0 or less.
	 */
	public void CopyDataBaseFromAsset() throws IOException{
	
		InputStream myInput = context.getAssets().open(DATABASE_NAME);

       
        String outFileName = DATABASE_PATH + DATABASE_NAME;

      
        File f = context.getDatabasePath(DATABASE_NAME).getParentFile();
        // Creates the databases folder if it is missing, so FileOutputStream can create the file
        // inside it.
        f.mkdir();

      
        OutputStream myOutput = new FileOutputStream(outFileName);

       
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer))>0){
            myOutput.write(buffer, 0, length);
        }

       
        myOutput.flush();
        myOutput.close();
        myInput.close();
	}

	public void openDataBase() throws SQLException 
	{
		String myPath = DATABASE_PATH + DATABASE_NAME;
	    // CREATE_IF_NECESSARY yields an empty database if the copy never ran, so later queries on
	    // the missing tables fail.
	    db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.CREATE_IF_NECESSARY|SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		
	}
	/**
	 * The schema comes from the copied asset, so nothing is created here. With version 1,
	 * onUpgrade is never needed.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		
	}
	
	/**
	 * Returns an ArrayList<Object> of ShayariCatagoryList, taking the id from column 0 and the
	 * name from column 1. An empty table yields an empty list.
	 */
	public Object getShayariCategory()
	{
		ArrayList<Object> fields=new ArrayList<>();
		String query="select *from category;";
		Cursor cursor=this.getReadableDatabase().rawQuery(query,null);
		if (cursor !=null){
			cursor.moveToFirst();
			while (!cursor.isAfterLast()){
				ShayariCatagoryList categoryList=new ShayariCatagoryList();
				categoryList.setCategoryid(cursor.getInt(0));
				categoryList.setCategory(cursor.getString(1));
				fields.add(categoryList);
				cursor.moveToNext();
			}
			cursor.close();
		}
		// This closes the db field from openDataBase, not the readable handle used above. It is
		// null, and throws, if openDataBase was never called.
		db.close();
		return fields;
	}


	public ArrayList<String> getShayariList(int categoryId){
        ArrayList<String> messageList = new ArrayList<>();
        // For example, categoryId 3 builds "select cat_id, sms from message WHERE cat_id =3". Only
        // column 1, the text, is kept.
        String query="select cat_id, sms from message WHERE cat_id ="+categoryId;
        Cursor cursor=this.getReadableDatabase().rawQuery(query,null);
        if (cursor !=null){
            cursor.moveToFirst();
            while (!cursor.isAfterLast()){
                messageList.add(cursor.getString(1));
                cursor.moveToNext();
            }
            cursor.close();
        }
        db.close();
        return messageList;
    }
    
}
