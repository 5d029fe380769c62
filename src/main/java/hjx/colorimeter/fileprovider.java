/*
 * Turns a file name into a content Uri that other apps can open, using the androidx FileProvider.
 * _initialize must run first, because it binds the BA and fixes _sharedfolder under the internal
 * files folder. _getfileuri then builds a java.io.File from that folder and the given name through
 * JavaObject reflection. It passes that File, the context and the authority to the static
 * getUriForFile.
 */
package hjx.colorimeter;

import anywheresoftware.b4a.BA;

/**
 * Shares files with other apps: callers copy a file into _sharedfolder and put the Uri from
 * _getfileuri into a share intent.
 */
public class fileprovider {
public anywheresoftware.b4a.keywords.Common __c = null;
public BA ba;
/** Folder that shared files are copied into. */
public String _sharedfolder = "";

/**
 * Empties _sharedfolder. _initialize calls this first, so a second initialise starts from the
 * reset state before the path is set again.
 */
public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
/**
 * Sets _sharedfolder to the folder "shared" of the app's files, making it when missing. The
 * manifest's FileProvider serves that folder (res/xml/shared_paths.xml).
 */
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
_class_globals();
// Combine only builds the path string. The folder itself is created by MakeDir on the next line.
_sharedfolder = anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"shared");
return "";
}
/**
 * The content Uri of _sharedfolder/_filename for a share intent, from the FileProvider with the
 * authority <package>.provider.
 */
public Object  _getfileuri(String _filename) throws Exception{
anywheresoftware.b4j.object.JavaObject _fp = null;
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _f = null;
_fp = new anywheresoftware.b4j.object.JavaObject();
_context = new anywheresoftware.b4j.object.JavaObject();
_f = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(ba);
// The file does not have to exist. Only its path, made of _sharedfolder and the name, is used to
// build the Uri.
_f.InitializeNewInstance("java.io.File",new Object[]{(Object)(_sharedfolder),(Object)(_filename)});
_fp.InitializeStatic("androidx.core.content.FileProvider");
// The authority is made from the running package name, so it follows the application id.
return _fp.RunMethod("getUriForFile",new Object[]{_context.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".provider"),_f.getObject()});
}
}
