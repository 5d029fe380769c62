// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.drawable.StateListDrawable): a state
// list drawable; the code only constructs one.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
}
