/*
 * Checked exception for failures while building an instance declaration hierarchy, such as the
 * type loop the hierarchy cache detects; the constructors only pass message and cause to
 * Exception.
 */
package com.galbevo.ua.server.instantiation;

/**
 * Exception class for the InstanceDeclarationHierarchy.
 *
 */
public class InstanceDeclarationHierarchyException extends Exception {

    private static final long serialVersionUID = 1L;

    public InstanceDeclarationHierarchyException() {
        super();
    }

    public InstanceDeclarationHierarchyException(String descr) {
        super(descr);
    }

    public InstanceDeclarationHierarchyException(String descr, Throwable cause) {
        super(descr, cause);
    }

    public InstanceDeclarationHierarchyException(Throwable cause) {
        super(cause);
    }

}
