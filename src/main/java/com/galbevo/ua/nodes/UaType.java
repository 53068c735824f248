package com.galbevo.ua.nodes;

import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.common.NamespaceTable;

import java.util.Arrays;
import java.util.Collection;

/**
 * A type node that has a supertype chain, may be abstract, and may carry the Java class used for
 * its values.
 */
public interface UaType extends UaNode {

  /**
   * Add a subtype to the type node.
   *
   * @param subType
   *          the subtype to add
   */
  public abstract void addSubType(UaType subType);

  /**
   * Boxed Boolean, so IsAbstract can be unset (null).
   */
  public abstract Boolean getIsAbstract();

  /**
   * Used to obtain the Java class that corresponds to the Type Node.
   */
  public abstract Class<?> getJavaClass();

  /**
   * Returns the supertype for the node.
   *
   * @return the supertype
   */
  public abstract UaType getSuperType();

  /**
   * AbstractUaNodeFactory stops climbing the supertype chain at a type without a supertype.
   */
  public abstract boolean hasSuperType();

  /**
   * Return true, if the type extends or equals the type given as parameter.
   *
   * @param other
   *          the possible supertype
   */
  public abstract boolean inheritsFrom(NodeId other);

  /**
   * Return true, if the type extends or equals the type given as parameter.
   *
   * @param other
   *          the possible supertype
   */
  public abstract boolean inheritsFrom(UaType other);

  public abstract void setIsAbstract(Boolean isAbstract);

  /**
   * AbstractUaNodeFactory sets this for built-in data type nodes, for example Int32 to Integer and
   * Guid to UUID.
   */
  public abstract void setJavaClass(Class<?> javaClass);

  /**
   * Set the supertype for the node.
   *
   * @param superType
   *          the supertype
   */
  public abstract void setSuperType(UaType superType);

  /**
   * Finds the first of the given types that this type equals or inherits from, walking up from
   * this type through its supertypes.
   *
   * @param typeIds
   *          the possible supertypes
   * @return the id of the nearest matching type, or null if none of them matches
   */
  default UaNodeId inheritsFromAny(UaNodeId... typeIds) {
    return inheritsFromAny(Arrays.asList(typeIds));
  }

  /**
   * Finds the first of the given types that this type equals or inherits from, walking up from
   * this type through its supertypes.
   *
   * @param typeIds
   *          the possible supertypes
   * @return the id of the nearest matching type, or null if none of them matches
   */
  default UaNodeId inheritsFromAny(Collection<UaNodeId> typeIds) {
    NamespaceTable namespaceTable = getAddressSpace().getNamespaceTable();
    for (UaType type = this; type != null; type = type.getSuperType()) {
      UaNodeId id = UaNodeId.fromLocal(type.getNodeId(), namespaceTable);
      if (typeIds.contains(id)) {
        return id;
      }
    }
    return null;
  }

}
