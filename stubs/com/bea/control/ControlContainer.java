/*
 * Turns control interfaces into working objects through dynamic proxies, with no server lifecycle
 * behind them. A database-control call binds each {name} or {name.prop} token of its statement as
 * a JDBC parameter, read from the method's parameter names and then getters, pastes each
 * {sql:name} token as raw text, and maps the result by return type: a cached RowSet, an array of
 * rows, one row, one column value, or the update count when no result set comes back. Rows become
 * value objects by matching column labels to setter names, ignoring case, and columns with no
 * setter are skipped. Every database call shares one static connection and runs its statement
 * under a lock on this class, so calls never overlap. A session control makes its bean once per
 * proxy, on the first business call, while create() only returns the proxy and remove() only
 * returns null. Control-typed fields get proxies that build the real control on their first call
 * outside Object's methods and reuse it afterwards.
 */
package com.bea.control;

import java.io.Reader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Parameter;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.RowSet;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

/**
 * Stand-in for the application server's control container. It is not the host's container: it
 * does only what this project's controls need to run.
 * <ul>
 * <li>{@link #factory(Class)}: a proxy for any XFactory interface whose create() gives a control;</li>
 * <li>{@link #create(Class)}: a control. A DatabaseControl runs the {@link DatabaseControl.SQL}
 * statement of each method; a SessionEJBControl runs its methods on the session bean XSessionBean
 * beside its XSessionRemote; any other control interface X is a new XImpl of the same package.
 * Every object made (XImpl, bean) gets its control-typed fields filled, lazily;</li>
 * <li>{@link #connection()}: the database, from the system property gsm.jdbc.url (default an
 * in-memory H2 database in Oracle mode), with gsm.sql, vetorh.sql and stubs.sql run from the
 * class path on the first connect.</li>
 * </ul>
 */
public final class ControlContainer {

    public static final String DEFAULT_URL = "jdbc:h2:mem:gsm;MODE=Oracle;DB_CLOSE_DELAY=-1";
    private static final String[] SCRIPTS = { "gsm.sql", "vetorh.sql", "stubs.sql" };
    private static final Pattern TOKEN = Pattern.compile("\\{\\s*(sql:)?\\s*([A-Za-z_][\\w.]*)\\s*\\}");

    private static Connection connection;

    private ControlContainer() {
    }

    /** A proxy for the factory interface: create() gives a new control of its return type. */
    public static <F> F factory(Class<F> factoryType) {
        return proxy(factoryType, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return objectMethod(proxy, method, args, factoryType.getSimpleName());
            }
            if (method.getName().equals("create") && method.getParameterCount() == 0) {
                return create(method.getReturnType());
            }
            throw new UnsupportedOperationException(method.toString());
        });
    }

    /** A new control of the given interface. */
    public static <C> C create(Class<C> type) {
        if (DatabaseControl.class.isAssignableFrom(type)) {
            return proxy(type, new DatabaseHandler(type));
        }
        if (SessionEJBControl.class.isAssignableFrom(type)) {
            return proxy(type, new SessionHandler(type));
        }
        try {
            Class<?> impl = Class.forName(type.getName() + "Impl", true, type.getClassLoader());
            return type.cast(inject(impl.getDeclaredConstructor().newInstance()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No implementation for control " + type.getName(), e);
        }
    }

    /** Fills each empty field of the object whose type is a control interface, lazily. */
    public static <T> T inject(T target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (Modifier.isStatic(f.getModifiers()) || !t.isInterface() || !Control.class.isAssignableFrom(t)) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    if (f.get(target) == null) {
                        f.set(target, lazy(t));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return target;
    }

    private static Object lazy(Class<?> type) {
        Object[] real = new Object[1];
        return proxy(type, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return objectMethod(proxy, method, args, type.getSimpleName());
            }
            if (real[0] == null) {
                real[0] = create(type);
            }
            return invoke(real[0], method, args);
        });
    }

    /** The database connection, opened (and the scripts run) on first use. */
    public static synchronized Connection connection() throws SQLException {
        if (connection == null || connection.isClosed()) {
            connection = DriverManager.getConnection(System.getProperty("gsm.jdbc.url", DEFAULT_URL));
            try (Statement st = connection.createStatement()) {
                for (String script : SCRIPTS) {
                    if (ControlContainer.class.getClassLoader().getResource(script) != null) {
                        st.execute("RUNSCRIPT FROM 'classpath:/" + script + "'");
                    }
                }
            }
        }
        return connection;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args, String name) {
        switch (method.getName()) {
        case "equals":
            return proxy == args[0];
        case "hashCode":
            return System.identityHashCode(proxy);
        default:
            return name + "@" + Integer.toHexString(System.identityHashCode(proxy));
        }
    }

    private static Object invoke(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Runs the business methods of a session control on its bean. */
    private static final class SessionHandler implements InvocationHandler {
        private final Class<?> type;
        private Object bean;

        SessionHandler(Class<?> type) {
            this.type = type;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return objectMethod(proxy, method, args, type.getSimpleName());
            }
            if (method.getName().equals("create") && method.getParameterCount() == 0) {
                return proxy;
            }
            if (method.getName().equals("remove")) {
                return null;
            }
            Object target = bean();
            Method m;
            try {
                m = target.getClass().getMethod(method.getName(), method.getParameterTypes());
            } catch (NoSuchMethodException e) {
                throw new UnsupportedOperationException(method.toString());
            }
            return ControlContainer.invoke(target, m, args);
        }

        private synchronized Object bean() throws Throwable {
            if (bean == null) {
                Class<?> remote = remoteOf(type);
                if (remote == null) {
                    throw new IllegalStateException("No XSessionRemote for " + type.getName());
                }
                String name = remote.getName().substring(0, remote.getName().length() - "Remote".length()) + "Bean";
                Object b = Class.forName(name, true, type.getClassLoader()).getDeclaredConstructor().newInstance();
                inject(b);
                try {
                    ControlContainer.invoke(b, b.getClass().getMethod("ejbCreate"), null);
                } catch (NoSuchMethodException e) {
                    // a bean without ejbCreate needs no start
                }
                bean = b;
            }
            return bean;
        }

        private static Class<?> remoteOf(Class<?> c) {
            for (Class<?> i : c.getInterfaces()) {
                if (i.getSimpleName().endsWith("SessionRemote")) {
                    return i;
                }
                Class<?> r = remoteOf(i);
                if (r != null) {
                    return r;
                }
            }
            return null;
        }
    }

    /** Runs the @SQL statement of each database-control method. */
    private static final class DatabaseHandler implements InvocationHandler {
        private final Class<?> type;

        DatabaseHandler(Class<?> type) {
            this.type = type;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getDeclaringClass() == Object.class) {
                return objectMethod(proxy, method, args, type.getSimpleName());
            }
            DatabaseControl.SQL sql = method.getAnnotation(DatabaseControl.SQL.class);
            if (sql == null) {
                throw new UnsupportedOperationException("No @SQL on " + method);
            }
            Map<String, Object> named = new HashMap<>();
            Parameter[] params = method.getParameters();
            for (int i = 0; i < params.length; i++) {
                named.put(params[i].getName(), args[i]);
            }
            StringBuilder text = new StringBuilder();
            List<Object> values = new ArrayList<>();
            Matcher m = TOKEN.matcher(sql.statement());
            int last = 0;
            while (m.find()) {
                text.append(sql.statement(), last, m.start());
                Object value = value(named, m.group(2), method);
                if (m.group(1) != null) {
                    text.append(value == null ? "" : value.toString());
                } else {
                    text.append('?');
                    values.add(value);
                }
                last = m.end();
            }
            text.append(sql.statement().substring(last));
            Connection c = connection();
            synchronized (ControlContainer.class) {
                try (PreparedStatement ps = c.prepareStatement(text.toString())) {
                    for (int i = 0; i < values.size(); i++) {
                        Object v = values.get(i);
                        if (v instanceof java.util.Date && !(v instanceof java.sql.Date || v instanceof java.sql.Time
                                || v instanceof Timestamp)) {
                            v = new Timestamp(((java.util.Date) v).getTime());
                        } else if (v instanceof Character) {
                            v = v.toString();
                        }
                        ps.setObject(i + 1, v);
                    }
                    if (!ps.execute()) {
                        int count = ps.getUpdateCount();
                        Class<?> r = method.getReturnType();
                        return r == void.class ? null : convert(count, r);
                    }
                    try (ResultSet rs = ps.getResultSet()) {
                        return result(rs, method.getReturnType());
                    }
                } catch (SQLException e) {
                    throw new SQLException(e.getMessage() + " [" + type.getSimpleName() + "." + method.getName() + "]",
                            e.getSQLState(), e.getErrorCode(), e);
                }
            }
        }

        private static Object value(Map<String, Object> named, String path, Method method) throws Exception {
            String[] parts = path.split("\\.");
            if (!named.containsKey(parts[0])) {
                throw new IllegalArgumentException("No parameter " + parts[0] + " on " + method);
            }
            Object v = named.get(parts[0]);
            for (int i = 1; i < parts.length && v != null; i++) {
                v = getter(v.getClass(), parts[i]).invoke(v);
            }
            return v;
        }

        private static Method getter(Class<?> c, String prop) {
            for (Method m : c.getMethods()) {
                String n = m.getName();
                if (m.getParameterCount() == 0 && (n.equalsIgnoreCase("get" + prop) || n.equalsIgnoreCase("is" + prop))) {
                    return m;
                }
            }
            throw new IllegalArgumentException("No getter for " + prop + " on " + c.getName());
        }
    }

    private static Object result(ResultSet rs, Class<?> r) throws Exception {
        if (RowSet.class.isAssignableFrom(r)) {
            CachedRowSet crs = RowSetProvider.newFactory().createCachedRowSet();
            crs.populate(rs);
            return crs;
        }
        if (r == void.class) {
            return null;
        }
        if (r.isArray()) {
            List<Object> rows = new ArrayList<>();
            while (rs.next()) {
                rows.add(row(rs, r.getComponentType()));
            }
            Object array = Array.newInstance(r.getComponentType(), rows.size());
            for (int i = 0; i < rows.size(); i++) {
                Array.set(array, i, rows.get(i));
            }
            return array;
        }
        if (!rs.next()) {
            return convert(null, r);
        }
        return simple(r) ? convert(column(rs, 1), r) : row(rs, r);
    }

    private static boolean simple(Class<?> r) {
        return r.isPrimitive() || r == String.class || Number.class.isAssignableFrom(r) || r == Boolean.class
                || r == Character.class || java.util.Date.class.isAssignableFrom(r);
    }

    private static Object row(ResultSet rs, Class<?> type) throws Exception {
        if (simple(type)) {
            return convert(column(rs, 1), type);
        }
        Object vo = type.getDeclaredConstructor().newInstance();
        Map<String, Method> setters = new HashMap<>();
        for (Method m : type.getMethods()) {
            if (m.getName().startsWith("set") && m.getParameterCount() == 1) {
                setters.put(m.getName().substring(3).toLowerCase(), m);
            }
        }
        ResultSetMetaData md = rs.getMetaData();
        for (int i = 1; i <= md.getColumnCount(); i++) {
            Method setter = setters.get(md.getColumnLabel(i).toLowerCase());
            if (setter != null) {
                setter.invoke(vo, convert(column(rs, i), setter.getParameterTypes()[0]));
            }
        }
        return vo;
    }

    private static Object column(ResultSet rs, int i) throws Exception {
        Object v = rs.getObject(i);
        if (v instanceof Clob) {
            try (Reader r = ((Clob) v).getCharacterStream()) {
                StringBuilder sb = new StringBuilder();
                char[] buf = new char[4096];
                for (int n; (n = r.read(buf)) > 0;) {
                    sb.append(buf, 0, n);
                }
                return sb.toString();
            }
        }
        if (v instanceof Blob) {
            return ((Blob) v).getBytes(1, (int) ((Blob) v).length());
        }
        if (v instanceof java.time.LocalDateTime) {
            return Timestamp.valueOf((java.time.LocalDateTime) v);
        }
        if (v instanceof java.time.LocalDate) {
            return java.sql.Date.valueOf((java.time.LocalDate) v);
        }
        return v;
    }

    /** Converts a column value to the type a setter or a method takes. */
    static Object convert(Object v, Class<?> t) {
        if (v == null) {
            if (t == boolean.class) {
                return false;
            }
            if (t == char.class) {
                return '\0';
            }
            return t.isPrimitive() ? convert(0, t) : null;
        }
        if (t.isInstance(v) && !(t == java.util.Date.class && v instanceof java.sql.Date)) {
            return v;
        }
        if (t == String.class) {
            return v.toString();
        }
        if (t == java.util.Date.class && v instanceof java.util.Date) {
            return new java.util.Date(((java.util.Date) v).getTime());
        }
        if (t == Timestamp.class && v instanceof java.util.Date) {
            return new Timestamp(((java.util.Date) v).getTime());
        }
        if (t == java.sql.Date.class && v instanceof java.util.Date) {
            return new java.sql.Date(((java.util.Date) v).getTime());
        }
        if (t == boolean.class || t == Boolean.class) {
            if (v instanceof Number) {
                return ((Number) v).intValue() != 0;
            }
            String s = v.toString().trim();
            return s.equalsIgnoreCase("S") || s.equals("1") || s.equalsIgnoreCase("true");
        }
        if (t == char.class || t == Character.class) {
            String s = v.toString();
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        BigDecimal n = v instanceof Number ? new BigDecimal(v.toString()) : new BigDecimal(v.toString().trim());
        if (t == int.class || t == Integer.class) {
            return n.intValue();
        }
        if (t == long.class || t == Long.class) {
            return n.longValue();
        }
        if (t == short.class || t == Short.class) {
            return n.shortValue();
        }
        if (t == byte.class || t == Byte.class) {
            return n.byteValue();
        }
        if (t == double.class || t == Double.class) {
            return n.doubleValue();
        }
        if (t == float.class || t == Float.class) {
            return n.floatValue();
        }
        if (t == BigDecimal.class) {
            return n;
        }
        throw new IllegalArgumentException("Cannot convert " + v.getClass().getName() + " to " + t.getName());
    }
}
