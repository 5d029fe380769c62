package hjx.colorimeter;

import anywheresoftware.b4a.BA;

/**
 * Shares files with other apps: callers copy a file into _sharedfolder and put the Uri from
 * _getfileuri into a share intent. Only the members are present for now; the folder and the Uri
 * are not provided yet.
 */
public class fileprovider {
public anywheresoftware.b4a.keywords.Common __c = null;
public BA ba;
/** Folder that shared files are copied into. */
public String _sharedfolder = "";

public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
_class_globals();
return "";
}
/**
 * The Uri of _sharedfolder/_filename for a share intent. Not provided yet: returns null.
 */
public Object  _getfileuri(String _filename) throws Exception{
return null;
}
}
