/*
 * Turns a Kotlin class reference into its Java Class and swaps a primitive type for its boxed
 * wrapper, so the result can type objects; non-primitive classes pass through unchanged.
 */
package app.jvm;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.ClassReference;

public final class ClassMappingKt {

    public static final <T> Class<T> javaObjectType(KClass<T> $receiver) {
        // The argument must be a ClassReference, or the cast throws ClassCastException.
        Class<?> jClass = ((ClassReference)$receiver).getJClass();
        Class result = jClass;
        if (jClass.isPrimitive())
        {
            // Primitive Class names are the keyword spellings, so "int" maps to Integer.class and
            // "void" maps to Void.class.
            switch (jClass.getName())
            {
                case "boolean":
                    result = Boolean.class;
                    break;
                case "byte":
                    result = Byte.class;
                    break;
                case "char":
                    result = Character.class;
                    break;
                case "short":
                    result = Short.class;
                    break;
                case "int":
                    result = Integer.class;
                    break;
                case "float":
                    result = Float.class;
                    break;
                case "long":
                    result = Long.class;
                    break;
                case "double":
                    result = Double.class;
                    break;
                case "void":
                    result = Void.class;
            }
        }

        return result;
    }
}
