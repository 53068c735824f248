/*
 * Exposes a unit object's Symbol, Discipline and UnitSystem properties as typed getters and
 * setters, each finding its child property by browse name in the fixed namespace URI and reading
 * or writing that property's value. Symbol and UnitSystem are treated as required: reading or
 * writing them when the property is absent throws RuntimeException, while an absent Discipline
 * reads as null but still cannot be written. After creation a single class-wide initializer, if
 * one has been set, receives the new node as a UnitTypeNode; method calls pass straight to the
 * parent type.
 */
package com.galbevo.ua.types.opcua.server;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.nodes.Optional;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.types.opcua.UnitType;

/**
 * A type for scientific and engineering units.
 */
@com.galbevo.ua.TypeDefinitionId("nsu=http://seltevex.org/UA/;i=32442")
public abstract class UnitTypeNodeBase extends BaseObjectTypeNode implements UnitType {
  /**
   * Shared by all instances; null means afterCreate does no extra setup.
   */
  private static com.galbevo.ua.server.GeneratedNodeInitializer<UnitTypeNode> unitTypeNodeInitializer;

  protected UnitTypeNodeBase(final UaNode.Parameters parameters) {
    super(parameters);
  }

  @Override
  public void afterCreate() {
    // Parent setup runs first so the initializer sees a fully created node.
    super.afterCreate();
    final com.galbevo.ua.server.GeneratedNodeInitializer<UnitTypeNode> init = getUnitTypeNodeInitializer();
    if (init != null) {
      // The cast assumes this object is a UnitTypeNode; any other subclass of this base would
      // throw ClassCastException here once an initializer is set.
      init.init((UnitTypeNode) this);
    }
  }

  /**
   * Get the optional initializer;
   */
  public static com.galbevo.ua.server.GeneratedNodeInitializer<UnitTypeNode> getUnitTypeNodeInitializer() {
    return unitTypeNodeInitializer;
  }

  /**
   * Set the optional initializer;
   */
  public static void setUnitTypeNodeInitializer(final com.galbevo.ua.server.GeneratedNodeInitializer<UnitTypeNode> value) {
    // Only nodes created after this call are affected, because the initializer is read once, in
    // afterCreate.
    unitTypeNodeInitializer = value;
  }

  /**
   * See {@link UnitType#getSymbol} for more information.
   */
  @Override
  @Mandatory
  public com.galbevo.ua.nodes.UaProperty getSymbolNode() {
    // The accessors below treat a null result from this lookup as the property being absent.
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Symbol"));
  }

  /**
   * See {@link UnitType#getSymbol} for more information.
   */
  @Override
  @Mandatory
  public LocalizedText getSymbol() {
    final com.galbevo.ua.nodes.UaVariable variable = getSymbolNode();
    if (variable == null) {
      throw new RuntimeException("Mandatory node Symbol does not exist");
    }
    // Unwraps the stored value down to its raw object and casts it; a value of another type raises
    // ClassCastException.
    return (LocalizedText)variable.getValue().getValue().getValue();
  }

  /**
   * See {@link UnitType#getSymbol} for more information.
   */
  @Override
  @Mandatory
  public void setSymbol(final LocalizedText value) {
    final com.galbevo.ua.nodes.UaVariable variable = getSymbolNode();
    if (variable == null) {
      throw new RuntimeException("Setting Symbol failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      variable.setValue(value);
    } catch (final StatusException e) {
      // The checked StatusException is rethrown unchecked with the original kept as the cause, so
      // callers need not declare it.
      throw new RuntimeException("Setting Symbol failed unexpectedly", e);
    }
  }

  /**
   * See {@link UnitType#getDiscipline} for more information.
   */
  @Override
  @Optional
  public com.galbevo.ua.nodes.UaProperty getDisciplineNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "Discipline"));
  }

  /**
   * See {@link UnitType#getDiscipline} for more information.
   */
  @Override
  @Optional
  public String getDiscipline() {
    final com.galbevo.ua.nodes.UaVariable variable = getDisciplineNode();
    if (variable == null) {
      // Absence is not an error for this optional property, so a null result cannot be told apart
      // from a stored null value.
      return null;
    }
    return (String)variable.getValue().getValue().getValue();
  }

  /**
   * See {@link UnitType#getDiscipline} for more information.
   */
  @Override
  @Optional
  public void setDiscipline(final String value) {
    final com.galbevo.ua.nodes.UaVariable variable = getDisciplineNode();
    if (variable == null) {
      // Writing an absent optional property fails rather than creating the property.
      throw new RuntimeException("Setting Discipline failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      variable.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting Discipline failed unexpectedly", e);
    }
  }

  /**
   * See {@link UnitType#getUnitSystem} for more information.
   */
  @Override
  @Mandatory
  public com.galbevo.ua.nodes.UaProperty getUnitSystemNode() {
    return getProperty(getQualifiedName("http://seltevex.org/UA/", "UnitSystem"));
  }

  /**
   * See {@link UnitType#getUnitSystem} for more information.
   */
  @Override
  @Mandatory
  public String getUnitSystem() {
    final com.galbevo.ua.nodes.UaVariable variable = getUnitSystemNode();
    if (variable == null) {
      throw new RuntimeException("Mandatory node UnitSystem does not exist");
    }
    return (String)variable.getValue().getValue().getValue();
  }

  /**
   * See {@link UnitType#getUnitSystem} for more information.
   */
  @Override
  @Mandatory
  public void setUnitSystem(final String value) {
    final com.galbevo.ua.nodes.UaVariable variable = getUnitSystemNode();
    if (variable == null) {
      throw new RuntimeException("Setting UnitSystem failed: does not exist (Optional Nodes must be configured in NodeBuilder)");
    }
    try {
      variable.setValue(value);
    } catch (final StatusException e) {
      throw new RuntimeException("Setting UnitSystem failed unexpectedly", e);
    }
  }

  /**
   * This Address Space part of the UA Spec does not define any Methods of the TypeDefinition.
   */
  @Override
  public Variant[] callMethod(final ServiceContext serviceContext, final NodeId methodId,
      final Variant[] inputArguments,
      final StatusCode[] inputArgumentResults,
      final DiagnosticInfo[] inputArgumentDiagnosticInfos) throws StatusException {
    // No method ids are handled at this level; every call goes unchanged to the parent type.
    return super.callMethod(serviceContext, methodId, inputArguments, inputArgumentResults, inputArgumentDiagnosticInfos);
  }
}
