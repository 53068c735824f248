package com.galbevo.ua;

import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;

/**
 * Reads the SDK's annotations from generated classes.
 */
public class AnnotationUtils {

    /**
     * @param c the class
     * @return the id given by the {@link TypeDefinitionId} of the class (or of its nearest
     *         annotated superclass)
     * @throws AnnotationException if there is no such annotation or its value is not a
     *             {@link UaNodeId} String
     */
    public static ExpandedNodeId readTypeDefinitionId(Class<?> c) throws AnnotationException {
        final TypeDefinitionId annotation = c.getAnnotation(TypeDefinitionId.class);
        if (annotation == null) {
            throw new AnnotationException("No " + TypeDefinitionId.class.getSimpleName() + " annotation in " + c.getName());
        }
        try {
            // A malformed String becomes an AnnotationException with the parse error as its cause,
            // so callers handle a single checked exception.
            return UaNodeId.parse(annotation.value()).asExpandedNodeId();
        } catch (IllegalArgumentException e) {
            throw new AnnotationException("Invalid " + TypeDefinitionId.class.getSimpleName() + " in " + c.getName() + ": "
                    + annotation.value(), e);
        }
    }

    /**
     * There are no instances; this class has only static methods.
     */
    private AnnotationUtils() {
    }
}
