/*
 * Exposes the properties and the file component of a namespace-metadata object node as typed Java
 * getters and setters, and runs a shared, replaceable initializer when each instance is created.
 * Each accessor resolves its child node by browse name in one fixed namespace URI on every call,
 * so nothing is cached and the current child is always used. Mandatory getters throw when their
 * node is absent, while optional getters return null. Every setter throws when its node is absent
 * and rethrows a StatusException as an unchecked RuntimeException. The static initializer field is
 * read during afterCreate, so it must be set before nodes are created to affect them.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaVariable;
import com.galbevo.ua.server.GeneratedNodeInitializer;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.AccessRestrictionType;
import com.galbevo.ua.stack.core.IdType;
import com.galbevo.ua.stack.core.RolePermissionType;
import com.galbevo.ua.types.opcua.NamespaceMetadataType;

/**
 * Base class for the NamespaceMetadataType node.
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=11616")
public abstract class NamespaceMetadataTypeNodeBase extends
    BaseObjectTypeNode implements
    NamespaceMetadataType {
  /**
   * Initializer applied to new instances in afterCreate.
   */
  private static GeneratedNodeInitializer<NamespaceMetadataTypeNode> namespaceMetadataTypeNodeInitializer;

  /**
   * Only passes identity and names to BaseObjectTypeNode; no child is looked up here, so the
   * accessors below depend on the children having been added before they are called.
   */
  protected NamespaceMetadataTypeNodeBase(NodeManagerUaNode nodeManager,
      NodeId id, QualifiedName browseName, LocalizedText displayName) {
    super(nodeManager, id, browseName, displayName);
  }

  /**
   * The order matters: super.afterCreate runs first, then the NamespaceFile component is
   * processed, and only then the static initializer runs, so an initializer sees the file
   * component already handled.
   */
  @Override
  public void afterCreate() {
    super.afterCreate();
    // getNamespaceFileNode may return null because the component is optional; that null is passed
    // on as is rather than checked here.
    callAfterCreateIfExists(this.getNamespaceFileNode());
    // The initializer is read at call time, so replacing it affects only nodes created afterwards
    // and never reruns on existing ones; a null value skips this step.
    final GeneratedNodeInitializer<NamespaceMetadataTypeNode> init = getNamespaceMetadataTypeNodeInitializer();
    if (init != null) {
      // The cast succeeds only when the concrete object is a NamespaceMetadataTypeNode; any other
      // subclass of this base would throw ClassCastException here once an initializer is set.
      init.init((NamespaceMetadataTypeNode)this);
    }
  }

  /**
   * Get the current default initializer for the NamespaceMetadataTypeNode.
   *
   * @return the default initializer
   */
  public static GeneratedNodeInitializer<NamespaceMetadataTypeNode> getNamespaceMetadataTypeNodeInitializer() {
    // Returns the single value shared by every instance, or null when no initializer has been set.
    return NamespaceMetadataTypeNodeBase.namespaceMetadataTypeNodeInitializer;
  }

  /**
   * Set the initializer to use for NamespaceMetadataTypeNode. All instances
   * created afterwards use it. The calling convention is as follows:
   *
   * <pre>
   * NamespaceMetadataTypeNodeBase.setNamespaceMetadataTypeNodeInitializer((t) -&gt; {
   *   // set values
   * });
   * </pre>
   *
   * @param initializer
   *          the new default initializer
   */
  public static void setNamespaceMetadataTypeNodeInitializer(
      final GeneratedNodeInitializer<NamespaceMetadataTypeNode> initializer) {
    // Overwrites the previous initializer for all instances created afterwards; passing null turns
    // the initialization step off.
    NamespaceMetadataTypeNodeBase.namespaceMetadataTypeNodeInitializer = initializer;
  }

  @Override
  @Mandatory
  public com.galbevo.ua.nodes.UaProperty getNamespacePublicationDateNode() {
    // The lookup result is returned unchecked, so a missing property gives null and the value
    // accessors decide whether that is an error.
    com.galbevo.ua.nodes.UaProperty node =
        getProperty(getQualifiedName("http://seltevex.org/UA/", "NamespacePublicationDate"));
    return node;
  }

  @Override
  @Mandatory
  public DateTime getNamespacePublicationDate() {
    // Goes through the node getter on each read instead of caching the node, so a replaced child
    // is picked up.
    com.galbevo.ua.nodes.UaVariable node = this.getNamespacePublicationDateNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node NamespacePublicationDate does not exist");
    }
    // Three nested getValue calls unwrap the stored value down to the plain Java object before the
    // cast; if that object is not a DateTime, the cast throws ClassCastException.
    DateTime value = (DateTime) node.getValue().getValue().getValue();
    return value;
  }

  @Override
  @Mandatory
  public void setNamespacePublicationDate(DateTime value) {
    // Setters throw on a missing node whether the property is mandatory or optional, so a property
    // must exist on the node before it can be written.
    com.galbevo.ua.nodes.UaVariable node = this.getNamespacePublicationDateNode();
    if (node == null) {
      throw new RuntimeException("Setting NamespacePublicationDate failed: does not exist (Optional Nodes must be configured in NodeBuilder)");}
    try {
      // setValue may throw the checked StatusException, which is caught below and rethrown
      // unchecked with the original kept as its cause.
      node.setValue(value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting NamespacePublicationDate failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public com.galbevo.ua.nodes.UaProperty getStaticStringNodeIdPatternNode() {
    // Same lookup pattern as the other properties: browse name plus the fixed namespace URI, with
    // null returned when absent.
    com.galbevo.ua.nodes.UaProperty node =
        getProperty(getQualifiedName("http://seltevex.org/UA/", "StaticStringNodeIdPattern"));
    return node;
  }

  @Override
  @Mandatory
  public String getStaticStringNodeIdPattern() {
    com.galbevo.ua.nodes.UaVariable node = this.getStaticStringNodeIdPatternNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node StaticStringNodeIdPattern does not exist");
    }
    // A stored object that is not a String makes this cast throw ClassCastException.
    String value = (String) node.getValue().getValue().getValue();
    return value;
  }

  @Override
  @Mandatory
  public void setStaticStringNodeIdPattern(String value) {
    com.galbevo.ua.nodes.UaVariable node = this.getStaticStringNodeIdPatternNode();
    if (node == null) {
      throw new RuntimeException("Setting StaticStringNodeIdPattern failed: does not exist (Optional Nodes must be configured in NodeBuilder)");}
    try {
      node.setValue(value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting StaticStringNodeIdPattern failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public com.galbevo.ua.nodes.UaProperty getIsNamespaceSubsetNode() {
    com.galbevo.ua.nodes.UaProperty node =
        getProperty(getQualifiedName("http://seltevex.org/UA/", "IsNamespaceSubset"));
    return node;
  }

  @Override
  @Mandatory
  public Boolean isIsNamespaceSubset() {
    com.galbevo.ua.nodes.UaVariable node = this.getIsNamespaceSubsetNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node IsNamespaceSubset does not exist");
    }
    // The boxed Boolean is returned as stored, so a caller that unboxes it into a boolean must
    // allow for a null result.
    Boolean value = (Boolean) node.getValue().getValue().getValue();
    return value;
  }

  @Override
  @Mandatory
  public void setIsNamespaceSubset(Boolean value) {
    com.galbevo.ua.nodes.UaVariable node = this.getIsNamespaceSubsetNode();
    if (node == null) {
      throw new RuntimeException("Setting IsNamespaceSubset failed: does not exist (Optional Nodes must be configured in NodeBuilder)");}
    try {
      // The Boolean is passed to setValue as is; a null argument is not rejected here.
      node.setValue(value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting IsNamespaceSubset failed unexpectedly", e);
    }
  }

  @Override
  @Optional
  public com.galbevo.ua.nodes.UaProperty getDefaultUserRolePermissionsNode() {
    com.galbevo.ua.nodes.UaProperty node =
        getProperty(getQualifiedName("http://seltevex.org/UA/", "DefaultUserRolePermissions"));
    // The property is optional, so null from this lookup is a normal result rather than an error.
    return node;
  }

  @Override
  @Optional
  public RolePermissionType[] getDefaultUserRolePermissions() {
    com.galbevo.ua.nodes.UaVariable node = this.getDefaultUserRolePermissionsNode();
    if (node == null) {
      // Returns null instead of throwing when the property is absent. To tell an absent property
      // from an empty value, check getDefaultUserRolePermissionsNode directly.
      return null;
    }
    RolePermissionType[] value = (RolePermissionType[]) node.getValue().getValue().getValue();
    return value;
  }

  @Override
  @Optional
  public void setDefaultUserRolePermissions(RolePermissionType[] value) {
    com.galbevo.ua.nodes.UaVariable node = this.getDefaultUserRolePermissionsNode();
    if (node == null) {
      // The getter tolerates a missing node, but this setter does not. Writing an optional
      // property therefore requires that it was created with the node.
      throw new RuntimeException("Setting DefaultUserRolePermissions failed: does not exist (Optional Nodes must be configured in NodeBuilder)");}
    try {
      node.setValue(value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting DefaultUserRolePermissions failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public com.galbevo.ua.nodes.UaProperty getNamespaceVersionNode() {
    com.galbevo.ua.nodes.UaProperty node =
        getProperty(getQualifiedName("http://seltevex.org/UA/", "NamespaceVersion"));
    return node;
  }

  @Override
  @Mandatory
  public String getNamespaceVersion() {
    com.galbevo.ua.nodes.UaVariable node = this.getNamespaceVersionNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node NamespaceVersion does not exist");
    }
    // Same three-level unwrap and cast as the other String getters.
    String value = (String) node.getValue().getValue().getValue();
    return value;
  }

  @Override
  @Mandatory
  public void setNamespaceVersion(String value) {
    com.galbevo.ua.nodes.UaVariable node = this.getNamespaceVersionNode();
    if (node == null) {
      throw new RuntimeException("Setting NamespaceVersion failed: does not exist (Optional Nodes must be configured in NodeBuilder)");}
    try {
      node.setValue(value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting NamespaceVersion failed unexpectedly", e);
    }
  }

  @Override
  @Optional
  public com.galbevo.ua.nodes.UaProperty getDefaultAccessRestrictionsNode() {
    com.galbevo.ua.nodes.UaProperty node =
        getProperty(getQualifiedName("http://seltevex.org/UA/", "DefaultAccessRestrictions"));
    return node;
  }

  @Override
  @Optional
  public AccessRestrictionType getDefaultAccessRestrictions() {
    com.galbevo.ua.nodes.UaVariable node = this.getDefaultAccessRestrictionsNode();
    if (node == null) {
      // An absent optional property gives null here, matching the other optional getters.
      return null;
    }
    // The object is cast straight to AccessRestrictionType, with no asEnum conversion like the one
    // used for StaticNodeIdTypes.
    AccessRestrictionType value = (AccessRestrictionType) node.getValue().getValue().getValue();
    return value;
  }

  @Override
  @Optional
  public void setDefaultAccessRestrictions(AccessRestrictionType value) {
    com.galbevo.ua.nodes.UaVariable node = this.getDefaultAccessRestrictionsNode();
    if (node == null) {
      throw new RuntimeException("Setting DefaultAccessRestrictions failed: does not exist (Optional Nodes must be configured in NodeBuilder)");}
    try {
      node.setValue(value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting DefaultAccessRestrictions failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public com.galbevo.ua.nodes.UaProperty getStaticNumericNodeIdRangeNode() {
    com.galbevo.ua.nodes.UaProperty node =
        getProperty(getQualifiedName("http://seltevex.org/UA/", "StaticNumericNodeIdRange"));
    return node;
  }

  @Override
  @Mandatory
  public String[] getStaticNumericNodeIdRange() {
    com.galbevo.ua.nodes.UaVariable node = this.getStaticNumericNodeIdRangeNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node StaticNumericNodeIdRange does not exist");
    }
    // The array object stored in the node is cast to String[] and returned as is.
    String[] value = (String[]) node.getValue().getValue().getValue();
    return value;
  }

  @Override
  @Mandatory
  public void setStaticNumericNodeIdRange(String[] value) {
    com.galbevo.ua.nodes.UaVariable node = this.getStaticNumericNodeIdRangeNode();
    if (node == null) {
      throw new RuntimeException("Setting StaticNumericNodeIdRange failed: does not exist (Optional Nodes must be configured in NodeBuilder)");}
    try {
      node.setValue(value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting StaticNumericNodeIdRange failed unexpectedly", e);
    }
  }

  @Override
  @Optional
  public com.galbevo.ua.nodes.UaProperty getDefaultRolePermissionsNode() {
    com.galbevo.ua.nodes.UaProperty node =
        getProperty(getQualifiedName("http://seltevex.org/UA/", "DefaultRolePermissions"));
    return node;
  }

  @Override
  @Optional
  public RolePermissionType[] getDefaultRolePermissions() {
    com.galbevo.ua.nodes.UaVariable node = this.getDefaultRolePermissionsNode();
    if (node == null) {
      // Returns null for an absent property, just as getDefaultUserRolePermissions does.
      return null;
    }
    RolePermissionType[] value = (RolePermissionType[]) node.getValue().getValue().getValue();
    return value;
  }

  @Override
  @Optional
  public void setDefaultRolePermissions(RolePermissionType[] value) {
    com.galbevo.ua.nodes.UaVariable node = this.getDefaultRolePermissionsNode();
    if (node == null) {
      throw new RuntimeException("Setting DefaultRolePermissions failed: does not exist (Optional Nodes must be configured in NodeBuilder)");}
    try {
      // The array is handed to setValue unchanged, and any StatusException is wrapped below.
      node.setValue(value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting DefaultRolePermissions failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public com.galbevo.ua.nodes.UaProperty getNamespaceUriNode() {
    com.galbevo.ua.nodes.UaProperty node =
        getProperty(getQualifiedName("http://seltevex.org/UA/", "NamespaceUri"));
    return node;
  }

  @Override
  @Mandatory
  public String getNamespaceUri() {
    com.galbevo.ua.nodes.UaVariable node = this.getNamespaceUriNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node NamespaceUri does not exist");
    }
    // A missing NamespaceUri node has already thrown above, so this line runs only when the
    // property exists.
    String value = (String) node.getValue().getValue().getValue();
    return value;
  }

  @Override
  @Mandatory
  public void setNamespaceUri(String value) {
    com.galbevo.ua.nodes.UaVariable node = this.getNamespaceUriNode();
    if (node == null) {
      throw new RuntimeException("Setting NamespaceUri failed: does not exist (Optional Nodes must be configured in NodeBuilder)");}
    try {
      node.setValue(value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting NamespaceUri failed unexpectedly", e);
    }
  }

  @Override
  @Mandatory
  public com.galbevo.ua.nodes.UaProperty getStaticNodeIdTypesNode() {
    com.galbevo.ua.nodes.UaProperty node =
        getProperty(getQualifiedName("http://seltevex.org/UA/", "StaticNodeIdTypes"));
    return node;
  }

  @Override
  @Mandatory
  public IdType[] getStaticNodeIdTypes() {
    com.galbevo.ua.nodes.UaVariable node = this.getStaticNodeIdTypesNode();
    if (node == null) {
      throw new RuntimeException("Mandatory node StaticNodeIdTypes does not exist");
    }
    // Unlike the other getters, this one reads through asEnum(IdType.class) instead of the
    // innermost getValue, and casts the result to IdType[].
    IdType[] value = (IdType[]) node.getValue().getValue().asEnum(IdType.class);
    return value;
  }

  @Override
  @Mandatory
  public void setStaticNodeIdTypes(IdType[] value) {
    com.galbevo.ua.nodes.UaVariable node = this.getStaticNodeIdTypesNode();
    if (node == null) {
      throw new RuntimeException("Setting StaticNodeIdTypes failed: does not exist (Optional Nodes must be configured in NodeBuilder)");}
    try {
      // The IdType array is passed directly to setValue, with no conversion back from asEnum.
      node.setValue(value);
    }
    catch (StatusException e) {
      throw new RuntimeException("Setting StaticNodeIdTypes failed unexpectedly", e);
    }
  }

  @Override
  @Optional
  public AddressSpaceFileTypeNode getNamespaceFileNode() {
    // getComponent is used instead of getProperty because NamespaceFile is a component. Its result
    // is cast to AddressSpaceFileTypeNode, so null passes through, and a component of another
    // class throws ClassCastException.
    AddressSpaceFileTypeNode node = (AddressSpaceFileTypeNode)getComponent(getQualifiedName("http://seltevex.org/UA/", "NamespaceFile"));
    return node;
  }

  @Override
  public Variant[] callMethod(ServiceContext serviceContext,
      NodeId objectId, Variant[] arguments, StatusCode[] inputArgumentResults,
      DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // Delegates unchanged, so this type handles no method calls itself and every call is resolved
    // by BaseObjectTypeNode.
    return super.callMethod(serviceContext, objectId, arguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
