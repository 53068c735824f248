/*
 * Describes a structure type with no members: its static initializer registers encoding ids, a
 * name, a serializer supplier and a builder supplier, but adds no fields. With no state, equals
 * treats any two instances of exactly this class as equal, and hashCode is the constant 0, which
 * keeps the two consistent. The generic get and set accessors, and the Builder's set, reject every
 * field specification with IllegalArgumentException, and build simply creates a new empty
 * instance.
 */
package com.galbevo.ua.stack.core;

import com.galbevo.ua.StructureSerializer;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.UaNodeId;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.Structure;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.stack.utils.AbstractStructure;
import com.galbevo.ua.typedictionary.FieldSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.types.opcua.Ids;
import com.galbevo.ua.types.opcua.Serializers;

@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=12890")
public class DiscoveryConfiguration extends AbstractStructure {
  /**
   * Declared before the static block so their values are set when it reads them. Java rejects a
   * simple-name read of a later-declared static field from a static initializer.
   */
  @Deprecated
  public static final ExpandedNodeId BINARY = Ids.DiscoveryConfiguration_DefaultBinary;

  @Deprecated
  public static final ExpandedNodeId XML = Ids.DiscoveryConfiguration_DefaultXml;

  @Deprecated
  public static final ExpandedNodeId JSON = Ids.DiscoveryConfiguration_DefaultJson;

  @Deprecated
  public static final ExpandedNodeId ID = Ids.DiscoveryConfiguration;

  public static final StructureSpecification SPECIFICATION;

  static {
    StructureSpecification.Builder builder = StructureSpecification.builder();
    builder.setBinaryEncodeId(UaNodeId.fromLocal(BINARY));
    builder.setXmlEncodeId(UaNodeId.fromLocal(XML));
    builder.setJsonEncodeId(UaNodeId.fromLocal(JSON));
    builder.setTypeId(UaNodeId.fromLocal(ID));
    builder.setName("DiscoveryConfiguration");
    builder.setJavaClass(DiscoveryConfiguration.class);
    builder.setStructureType(StructureSpecification.StructureType.NORMAL);
    builder.setSerializerSupplier(new StructureSpecification.StructureSerializerSupplier() {
      public StructureSerializer get(StructureSpecification spec,
          EncoderContext context) {
        return new Serializers.DiscoveryConfigurationSerializer();
      }
    });
    // builder() here is the enclosing static factory, not the local variable, so each call returns
    // a new empty Builder.
    builder.setBuilderSupplier(new StructureSpecification.StructureBuilderSupplier() {
      public Structure.Builder get() {
        return builder();
      }
    });
    SPECIFICATION = builder.build();
  }

  /**
   * With no members of its own, nothing needs reassigning after super.clone().
   */
  public DiscoveryConfiguration clone() {
    DiscoveryConfiguration result = (DiscoveryConfiguration)super.clone();

    return result;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // An exact class match is the whole test, so a subclass instance never equals one of these.
    if (getClass() != obj.getClass()) {
      return false;
    }
    DiscoveryConfiguration other = (DiscoveryConfiguration)obj;

    return true;
  }

  /**
   * The constant 0 agrees with equals, under which all instances of this class are equal.
   */
  public int hashCode() {
    int result = 0;

    return result;
  }

  public void clear() {
    super.clear();
  }

  @Deprecated
  public ExpandedNodeId getBinaryEncodeId() {
    return BINARY;
  }

  @Deprecated
  public ExpandedNodeId getXmlEncodeId() {
    return XML;
  }

  @Deprecated
  public ExpandedNodeId getJsonEncodeId() {
    return JSON;
  }

  @Deprecated
  public ExpandedNodeId getTypeId() {
    return ID;
  }

  public StructureSpecification specification() {
    return SPECIFICATION;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No member exists to match, so any field, including null, ends in IllegalArgumentException.
   */
  public Object get(FieldSpecification field) {
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  public void set(FieldSpecification field, Object value) {
    throw new IllegalArgumentException("Unknown field: " + field);
  }

  /**
   * There is nothing to copy, so this returns a fresh empty builder.
   */
  public Builder toBuilder() {
    Builder builder = builder();
    return builder;
  }

  public static class Builder extends AbstractStructure.Builder
  {
    protected Builder()
    {
    }

    public Builder set(FieldSpecification field, Object value) {
      throw new IllegalArgumentException("Unknown field: " + field);
    }

    public StructureSpecification specification()
    {
      return DiscoveryConfiguration.SPECIFICATION;
    }

    /**
     * Every earlier set call has thrown, so this always returns a new empty instance.
     */
    public DiscoveryConfiguration build() {
      return new DiscoveryConfiguration();
    }
  }
}
