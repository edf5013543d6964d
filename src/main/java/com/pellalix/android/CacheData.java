package com.pellalix.android;

import android.app.Activity;

import java.io.File;

class CacheData {

	static String CacheData(){
		Activity act = ActivityManager.getActivity();
		// Assumes external storage is available, since getExternalFilesDir can return null; the
		// trailing "/" lets file names be appended.
		return act.getExternalFilesDir(null).getParent()+"/files/cache/";
	}

	static boolean getCacheFile(String path){
		// Empties the directory but keeps it, because deleteSelf is false at the top level.
		return deleteDir(path, false);
	}
	
	/** 
     * 递归删除目录下的所有文件及子目录下所有文件 
     * @param dir 将要删除的文件目录 
     * @return boolean Returns "true" if all deletions were successful. 
     *                 If a deletion fails, the method stops attempting to 
     *                 delete and returns "false". 
     */  
    private static boolean deleteDir(String dir,boolean deleteSelf)  
    {  
    	// Returns false if dir is missing or not a directory, or on an exception; stops at the
    	// first failed deletion, leaving later entries in place.
    	boolean isOK = false;
    	try{
			File file = new File(dir);  
			if(file.exists() && file.isDirectory())  
			{  
			    String[] children = file.list();  
			    //递归删除目录中的子目录下  
			    for (int i=0; i<children.length; i++)  
			    {  
			    	boolean success = true;
			    	File fi = new File(file, children[i]);
			        if(fi.isFile()){
			        	success = fi.delete();  
			        }else{
			        	success = deleteDir(fi.getAbsolutePath(), true);  
			        }
			        if (!success) {  
			            return false;  
			        }  
			    }  
			    // Only subdirectories reached by recursion remove themselves once emptied.
			    if (deleteSelf && !file.delete()) {
			    	return false;
			    }
			    isOK = true;
			}
    	}catch(Exception e){
    		e.printStackTrace();
    	}
		return isOK;
    }
    
    static boolean isDirectory(String dir){
    	boolean isDir = false;
    	File file = new File(dir);
    	if (file.exists() && file.isDirectory()) {  
    		isDir = true;  
        }  
    	return isDir;
    }
    
    static boolean creatCach(String dir){
    	File file = new File(dir);
    	boolean success = false;
    	// mkdir creates just the last path segment, so the parent must exist; an existing
    	// directory yields false.
    	if(!file.exists()){
    		success = file.mkdir();
    	}
    	return success;
    }
    
    static boolean deletCach(String dir){
    	File file = new File(dir);
    	boolean success = false;
    	if(file.exists()){
    		// delete removes only files and empty directories.
    		success = file.delete();
    	}
    	return success;
    }
}
