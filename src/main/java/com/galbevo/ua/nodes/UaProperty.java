package com.galbevo.ua.nodes;

/**
 * A Property: a Variable that describes a characteristic of its parent node. It is referenced from
 * the parent with HasProperty, has the type definition PropertyType, and cannot have properties of
 * its own.
 */
public interface UaProperty extends UaVariable {

}
