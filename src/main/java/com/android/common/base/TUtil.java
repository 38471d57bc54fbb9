package com.android.common.base;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the presenter or model that a screen names in its type arguments.
 */
class TUtil {

    /**
     * Returns a new instance of type argument i that the class of o (or one of its superclasses)
     * gives to base, or null when it gives none or a type that cannot be created.
     */
    @SuppressWarnings("unchecked")
    static <T> T create(Object o, Class<?> base, int i) {
        Class<?> cls = o.getClass();
        while (cls != null && cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        if (cls == null) {
            return null;
        }
        Type superType = cls.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) superType).getActualTypeArguments()[i];
        if (!(arg instanceof Class)) {
            return null;
        }
        Class<?> argClass = (Class<?>) arg;
        if (argClass.isInterface() || Modifier.isAbstract(argClass.getModifiers())) {
            return null;
        }
        try {
            return (T) argClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + argClass.getName(), e);
        }
    }
}
