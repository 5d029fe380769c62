// Stand-in for the B4A runtime (anywheresoftware.b4a): base of every wrapper, holding one Android
// or Java object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public T getObjectOrNull() {
		return object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	/** Puts o into the wrapper w and returns w; the callers cast the result to w's type. */
	@SuppressWarnings("unchecked")
	public static Object ConvertToWrapper(AbsObjectWrapper<?> w, Object o) {
		((AbsObjectWrapper<Object>) w).setObject(o);
		return w;
	}
}
