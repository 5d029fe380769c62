// Stand-in for the B4A runtime (anywheresoftware.b4a.agraham.reflection.Reflection): calls methods,
// constructors and fields by name through java.lang.reflect. Type names are Java class names, with
// "java.lang.int" (and the like: boolean, byte, char, short, long, float, double) meaning the
// primitive type.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
	/** The object that RunMethod and RunMethod4 act on. */
	public Object Target;

	/** Calls a static method; args and types may be null for a method without parameters. */
	public Object RunStaticMethod(String className, String method, Object[] args, String[] types)
			throws Exception {
		Class<?> c = Class.forName(className);
		return invoke(findMethod(c, method, toClasses(types)), null, args);
	}

	/** Calls a public method without parameters on Target. */
	public Object RunMethod(String method) throws Exception {
		return invoke(findMethod(Target.getClass(), method, new Class<?>[0]), Target, null);
	}

	/** Calls a method of Target whose parameter types are given by name. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		return invoke(findMethod(Target.getClass(), method, toClasses(types)), Target, args);
	}

	/** Creates an object with the constructor whose parameter types are given by name. */
	public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
		Constructor<?> k = Class.forName(className).getDeclaredConstructor(toClasses(types));
		k.setAccessible(true);
		try {
			return k.newInstance(args == null ? new Object[0] : args);
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
	}

	/** The value of a static field; nested classes are named with "$" ("android.R$id"). */
	public Object GetStaticField(String className, String field) throws Exception {
		Field f = findField(Class.forName(className), field);
		return f.get(null);
	}

	private static Class<?>[] toClasses(String[] types) throws ClassNotFoundException {
		if (types == null)
			return new Class<?>[0];
		Class<?>[] out = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			out[i] = classOf(types[i]);
		return out;
	}

	private static Class<?> classOf(String name) throws ClassNotFoundException {
		String n = name.startsWith("java.lang.") ? name.substring("java.lang.".length()) : name;
		if (n.equals("int"))
			return int.class;
		if (n.equals("boolean"))
			return boolean.class;
		if (n.equals("byte"))
			return byte.class;
		if (n.equals("char"))
			return char.class;
		if (n.equals("short"))
			return short.class;
		if (n.equals("long"))
			return long.class;
		if (n.equals("float"))
			return float.class;
		if (n.equals("double"))
			return double.class;
		return Class.forName(name);
	}

	/** A public method (also inherited), else a declared one of the class or its superclasses. */
	private static Method findMethod(Class<?> c, String name, Class<?>[] types) throws NoSuchMethodException {
		try {
			return c.getMethod(name, types);
		} catch (NoSuchMethodException e) {
			for (Class<?> k = c; k != null; k = k.getSuperclass()) {
				try {
					Method m = k.getDeclaredMethod(name, types);
					m.setAccessible(true);
					return m;
				} catch (NoSuchMethodException ignored) {
					// try the superclass
				}
			}
			throw e;
		}
	}

	private static Field findField(Class<?> c, String name) throws NoSuchFieldException {
		try {
			return c.getField(name);
		} catch (NoSuchFieldException e) {
			for (Class<?> k = c; k != null; k = k.getSuperclass()) {
				try {
					Field f = k.getDeclaredField(name);
					f.setAccessible(true);
					return f;
				} catch (NoSuchFieldException ignored) {
					// try the superclass
				}
			}
			throw e;
		}
	}

	private static Object invoke(Method m, Object target, Object[] args) throws Exception {
		try {
			return m.invoke(target, args == null ? new Object[0] : args);
		} catch (IllegalAccessException e) {
			m.setAccessible(true);
			try {
				return m.invoke(target, args == null ? new Object[0] : args);
			} catch (InvocationTargetException e2) {
				throw unwrap(e2);
			}
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
	}

	private static Exception unwrap(InvocationTargetException e) {
		Throwable t = e.getCause();
		if (t instanceof Exception)
			return (Exception) t;
		if (t instanceof Error)
			throw (Error) t;
		return e;
	}
}
