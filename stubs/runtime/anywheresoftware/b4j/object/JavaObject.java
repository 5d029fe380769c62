// Stand-in for the B4A runtime (anywheresoftware.b4j.object.JavaObject): holds any Java object (or
// a class, for static calls) and calls its constructors and methods by name through reflection,
// choosing the member whose parameter types accept the runtime classes of the arguments.
package anywheresoftware.b4j.object;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Set by InitializeStatic: the object is then a Class and RunMethod calls its static methods. */
	private boolean isStatic;

	/** Creates className with the constructor that accepts args (null = no arguments). */
	public void InitializeNewInstance(String className, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		Class<?> c = Class.forName(className);
		Constructor<?> k = (Constructor<?>) pick(c.getConstructors(), null, a, false);
		if (k == null)
			throw new NoSuchMethodException("No constructor of " + className + " accepts " + describe(a));
		try {
			setObject(k.newInstance(convert(k.getParameterTypes(), a)));
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
		isStatic = false;
	}

	/** Wraps the class className, for calling its static methods. */
	public void InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		isStatic = true;
	}

	/** Wraps the activity in front for ba's module, else ba's own context. */
	public void InitializeContext(BA ba) {
		Context c = ba.getActivity();
		setObject(c != null ? c : ba.context);
		isStatic = false;
	}

	/**
	 * Calls the public method named method on the object (a static method after InitializeStatic),
	 * choosing among overloads by the runtime classes of args (null = no arguments); a null argument
	 * fits any non-primitive parameter and a boxed number fits a primitive one.
	 */
	public Object RunMethod(String method, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		Object target = getObject();
		Class<?> c = isStatic ? (Class<?>) target : target.getClass();
		Method m = (Method) pick(c.getMethods(), method, a, isStatic);
		if (m == null)
			throw new NoSuchMethodException("No " + (isStatic ? "static " : "") + "method " + method + " of "
					+ c.getName() + " accepts " + describe(a));
		try {
			try {
				return m.invoke(isStatic ? null : target, convert(m.getParameterTypes(), a));
			} catch (IllegalAccessException e) {
				// a public method declared by a non-public class
				m.setAccessible(true);
				return m.invoke(isStatic ? null : target, convert(m.getParameterTypes(), a));
			}
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
	}

	/**
	 * The first member (method named name, or constructor when name is null; only static ones when
	 * onlyStatic) that accepts args, preferring exact boxing over number conversions.
	 */
	private static Member pick(Member[] members, String name, Object[] args, boolean onlyStatic) {
		for (int pass = 0; pass < 2; pass++) {
			for (Member m : members) {
				if (name != null && !m.getName().equals(name))
					continue;
				if (onlyStatic && !Modifier.isStatic(m.getModifiers()))
					continue;
				Class<?>[] types = m instanceof Method ? ((Method) m).getParameterTypes()
						: ((Constructor<?>) m).getParameterTypes();
				if (types.length != args.length)
					continue;
				boolean ok = true;
				for (int i = 0; i < types.length && ok; i++)
					ok = accepts(types[i], args[i], pass == 1);
				if (ok)
					return m;
			}
		}
		return null;
	}

	private static Class<?> boxed(Class<?> p) {
		if (p == int.class)
			return Integer.class;
		if (p == long.class)
			return Long.class;
		if (p == double.class)
			return Double.class;
		if (p == float.class)
			return Float.class;
		if (p == boolean.class)
			return Boolean.class;
		if (p == byte.class)
			return Byte.class;
		if (p == short.class)
			return Short.class;
		if (p == char.class)
			return Character.class;
		return p;
	}

	/** Strict: exact boxing; lenient (second pass): any number for any numeric primitive. */
	private static boolean accepts(Class<?> type, Object arg, boolean lenient) {
		if (arg == null)
			return !type.isPrimitive();
		if (!type.isPrimitive())
			return type.isInstance(arg);
		if (boxed(type).isInstance(arg))
			return true;
		return lenient && arg instanceof Number && type != boolean.class && type != char.class;
	}

	private static Object[] convert(Class<?>[] types, Object[] args) {
		Object[] out = args.clone();
		for (int i = 0; i < types.length; i++) {
			if (!types[i].isPrimitive() || !(out[i] instanceof Number) || boxed(types[i]).isInstance(out[i]))
				continue;
			Number n = (Number) out[i];
			Class<?> t = types[i];
			if (t == int.class)
				out[i] = n.intValue();
			else if (t == long.class)
				out[i] = n.longValue();
			else if (t == double.class)
				out[i] = n.doubleValue();
			else if (t == float.class)
				out[i] = n.floatValue();
			else if (t == short.class)
				out[i] = n.shortValue();
			else if (t == byte.class)
				out[i] = n.byteValue();
		}
		return out;
	}

	private static String describe(Object[] args) {
		StringBuilder sb = new StringBuilder("(");
		for (int i = 0; i < args.length; i++) {
			if (i > 0)
				sb.append(", ");
			sb.append(args[i] == null ? "null" : args[i].getClass().getName());
		}
		return sb.append(')').toString();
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
