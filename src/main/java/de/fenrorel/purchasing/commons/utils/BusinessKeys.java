/*
 * Writes a value into a named field of any object by reflection, bypassing setters and access
 * modifiers; the id, code and number helpers fix the field name. If no field has that name,
 * nothing happens. A field that rejects the value fails with a RuntimeException.
 */
package de.fenrorel.purchasing.commons.utils;

import java.lang.reflect.Field;

import org.springframework.util.ReflectionUtils;

public final class BusinessKeys {
    private BusinessKeys() {
    }

    public static void setBusinesskey(Object target, String fieldname, Object value) {
        // Spring's findField also searches superclasses, so inherited fields are found too.
        Field field = ReflectionUtils.findField(target.getClass(), fieldname);
        if (field != null) {
            ReflectionUtils.makeAccessible(field);
            try {
                field.set(target, value);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException("Could not set Businesskey.", e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Could not set Businesskey.", e);
            }
        }
    }

    public static void setId(Object target, Integer id) {
        setBusinesskey(target, "id", id);
    }

    public static void setCode(Object target, String code) {
        setBusinesskey(target, "code", code);
    }

    public static void setNumber(Object target, String number) {
        setBusinesskey(target, "number", number);
    }

}
