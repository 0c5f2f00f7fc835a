package de.fenrorel.purchasing.commons.test_utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

/**
 * Utility-class offering methods to perform dependency-injections to use in tests.
 */
public final class DependencyInjectionUtil {

    private DependencyInjectionUtil() {

        // Utility class
    }

    /**
     * Injects the specified object into the field of the target object that carries the given annotation and whose type
     * matches. Attention: At this point only one injection per type can be performed. Example usage: <code>
     * class TestS2s {
     *  @Mock
     *  private Client mockedClient;
     *  // other fields and methods...
     *  @NotNull
     *  public RestTemplate createRestTemplate() {
     *      RestTemplate template = new RestTemplate();
     *      template.setRequestFactory(new Jersey2ClientHttpRequestFactory(mockedClient));
     *      return template;
     *  }
     * </code> The method <code>createRestTemplate</code> could be called by the constructor to provide a
     * <code>RestTemplate</code> which uses the <code>Client</code> field as client (using this utility injection-method
     * the given <code>Client</code> will be injected into the <code>template</code> object).
     * @param  from             The object in which a specified field will be searched.
     * @param  to               The object to set in the matching field.
     * @param  injectAnnotation The annotation which has to be applied to the field to set.
     */
    public static void inject(final Object from, final Object to, final Class<? extends Annotation> injectAnnotation) {

        try {
            // A null target object or a missing field ends up in the catch below.
            final Field matchingField = findMatchingField(from.getClass(), to, injectAnnotation);
            if (!matchingField.isAccessible()) {
                // This is needed so private fields can be set.
                matchingField.setAccessible(true);
            }

            matchingField.set(from, to);
        } catch (final Exception exc) { // NOPMD
            // Every failure, including the case where no field matches, is rethrown unchecked with
            // the injected object's string form.
            throw new RuntimeException(new StringBuilder("Unable to inject! ").append(to).toString(), exc);
        }
    }

    private static Field findMatchingField(final Class<?> fromClass, final Object to,
            final Class<? extends Annotation> injectAnnotation) throws NoSuchFieldException {

        // The first declared field that carries the annotation and whose type accepts the object
        // wins. getDeclaredFields has no guaranteed order, so the choice among several matching
        // fields is not fixed.
        for (final Field candidateField : fromClass.getDeclaredFields()) {
            final Class<?> candidateClass = candidateField.getType();
            // isInstance is false for null, so a null object never matches any field.
            if ((null != candidateField.getAnnotation(injectAnnotation)) && candidateClass.isInstance(to)) {
                return candidateField;
            }
        }

        // The class's own fields are searched before its superclasses' fields, and the search
        // stops below Object.
        if (!fromClass.getSuperclass().equals(Object.class)) {
            return findMatchingField(fromClass.getSuperclass(), to, injectAnnotation);
        }

        throw new NoSuchFieldException();
    }
}
