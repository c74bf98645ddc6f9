/*
 * Declares a method annotation retained at run time. Its single required int value can be read
 * back through reflection on the annotated method.
 */
package cn.taltatra.elearns.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 处理权限注解OnMPermissionGranted: 权限同意的操作
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnMPermissionGranted {
    int value();
}
