package hjx.colorimeter;

import anywheresoftware.b4a.BA;

/**
 * Builds a regular expression piece by piece. dm uses it to split CSV lines on a literal comma:
 * new regexbuilder()._initialize(ba)._appendescaped(",")._getpattern().
 */
public class regexbuilder {
public anywheresoftware.b4a.keywords.Common __c = null;
public BA ba;
/** The pattern built so far. */
public StringBuilder _sb = null;

public String  _class_globals() throws Exception{
_sb = new StringBuilder();
return "";
}
/**
 * Starts an empty pattern. Returns this builder, so calls can be chained.
 */
public regexbuilder  _initialize(BA _ba) throws Exception{
ba = _ba;
_class_globals();
return this;
}
/**
 * Appends text that the pattern must match literally: every regular-expression metacharacter is
 * preceded by a backslash. A null text appends nothing.
 */
public regexbuilder  _appendescaped(String _text) throws Exception{
if (_sb == null) {
_sb = new StringBuilder();
}
if (_text != null) {
for (int i = 0; i < _text.length(); i++) {
char c = _text.charAt(i);
if ("\\^$.|?*+()[]{}".indexOf(c) != -1) {
_sb.append('\\');
}
_sb.append(c);
}
}
return this;
}
/**
 * The pattern built so far.
 */
public String  _getpattern() throws Exception{
return _sb == null ? "" : _sb.toString();
}
}
