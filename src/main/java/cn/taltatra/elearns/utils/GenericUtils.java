/*
 * Creates an instance of a type argument declared on an object's direct superclass, using
 * reflection.
 */
package cn.taltatra.elearns.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型参数的实例化
 */
public class GenericUtils {

    /**
     * 按object父类的第index个类型参数创建实例, 无法创建时为null
     */
    public static Object newInstance(Object object, int index) {
        // Reads only the direct superclass: for A extends Base<Foo>, index 0 gives a new Foo, but
        // a subclass of A gets null because A has no type arguments.
        Type type = object.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
        try {
            // Needs an accessible no-arg constructor; a type variable or a parameterised argument
            // fails the Class cast and gives null. An index out of range is not caught.
            return ((Class<?>) argument).newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            e.printStackTrace();
            return null;
        }
    }
}
