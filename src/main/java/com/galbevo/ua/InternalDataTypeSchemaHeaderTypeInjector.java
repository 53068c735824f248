/*
 * Fills the enum, simple-type and structure description arrays of a DataTypeSchemaHeader from the
 * data type specifications held by an EncoderContext. insertMinimalFullyInheritedTypeHierarchy
 * starts from given type ids, expands them through dependenciesOf to a closed set, and builds each
 * description from the specification itself plus the namespace table. insertTypes instead walks
 * every specification in the context and takes node id, browse name and definition from a
 * caller-supplied resolver. Both methods collect into local lists and write all three header
 * arrays only at the end, replacing what was there.
 */
package com.galbevo.ua;

import com.galbevo.ua.function.CheckedFunction;
import com.galbevo.ua.nodes.UaDataType;
import com.galbevo.ua.stack.builtintypes.BuiltinsMap;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.core.DataTypeSchemaHeader;
import com.galbevo.ua.stack.core.EnumDefinition;
import com.galbevo.ua.stack.core.EnumDescription;
import com.galbevo.ua.stack.core.IdType;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.SimpleTypeDescription;
import com.galbevo.ua.stack.core.StructureDefinition;
import com.galbevo.ua.stack.core.StructureDescription;
import com.galbevo.ua.stack.encoding.EncoderContext;
import com.galbevo.ua.typedictionary.EnumerationSpecification;
import com.galbevo.ua.typedictionary.OptionSetSpecification;
import com.galbevo.ua.typedictionary.OptionSetStructureSpecification;
import com.galbevo.ua.typedictionary.SimpleTypeSpecification;
import com.galbevo.ua.typedictionary.StructureSpecification;
import com.galbevo.ua.typedictionary.UaDataTypeSpecification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InternalDataTypeSchemaHeaderTypeInjector {
	private static final Logger logger = LoggerFactory
			.getLogger(InternalDataTypeSchemaHeaderTypeInjector.class);

	/**
	 * Header whose three type arrays both insert methods overwrite.
	 */
	private final DataTypeSchemaHeader schemaHeader;
	/**
	 * Supplies the specifications and the namespace table that turns spec type ids into node ids.
	 */
	private final EncoderContext encoderContext;

	public InternalDataTypeSchemaHeaderTypeInjector(
			DataTypeSchemaHeader schemaHeader, EncoderContext encoderContext) {
		super();
		this.schemaHeader = schemaHeader;
		this.encoderContext = encoderContext;
	}

	/**
	 * Null entries in valueTypeIds are ignored, and unlike insertTypes there is no check that the
	 * header arrays are still unset.
	 */
	public <E extends Exception> void insertMinimalFullyInheritedTypeHierarchy(
			Set<UaNodeId> valueTypeIds) {
		/*
		 * Collect all the types the given types depend on, transitively. The
		 * well-known built-in UA types (standard namespace, numeric ids up to 28)
		 * are skipped below.
		 */
		final Set<UaNodeId> typeIds = new CopyOnWriteArraySet<>();
		valueTypeIds.forEach(id -> {
			if (id != null) {
				typeIds.add(id);
			}
		});
		boolean changed = false;
		do {
			int preSize = typeIds.size();
			// The CopyOnWriteArraySet iterator walks a snapshot, so adding to typeIds inside this
			// loop raises no ConcurrentModificationException; ids added during a pass are only
			// expanded in the next pass.
			for (UaNodeId typeId : typeIds) {
				dependenciesOf(typeId).forEach(id -> {
					if (id != null) {
						typeIds.add(id);
					}
				});
			}
			// Stops once a full pass adds no id. Example: starting from {A}, where A's supertype
			// is B and B's supertype is C, pass one adds B, pass two adds C, and pass three adds
			// nothing, ending the loop.
			changed = preSize != typeIds.size();
		} while (changed);
		final List<EnumDescription> enumDescriptions = new ArrayList<>();
		final List<SimpleTypeDescription> simpleTypeDescription = new ArrayList<>();
		final List<StructureDescription> structureDescription = new ArrayList<>();
		for (UaNodeId typeId : typeIds) {
			// Namespace and id type are tested first, so the cast to UnsignedInteger is only
			// reached for numeric ids.
			if (UaNamespace.STANDARD.equals(typeId.getNamespace()) && IdType.Numeric.equals(typeId.getIdType()) && ((UnsignedInteger) typeId.getValue()).longValue() <= 28L) {
				continue;
			}
			// If no specification is found, every instanceof test below is false for null, so the
			// id yields no description.
			final UaDataTypeSpecification dataTypeSpecification = encoderContext.getDataTypeSpecification(typeId);
			// Tested before OptionSetSpecification because an OptionSetStructureSpecification is
			// also one (see the assignment below) and would otherwise take that branch.
			if (dataTypeSpecification instanceof OptionSetStructureSpecification) {
				if (UaIds.OptionSet.equals(dataTypeSpecification.getTypeId())) {
					structureDescription.add(structureDescriptionOf(dataTypeSpecification));
				} else {
					// Other OptionSet structures are described as an EnumDescription.
					final OptionSetSpecification optionSetStructureSpecification = (OptionSetStructureSpecification) dataTypeSpecification;
					EnumDescription description = new EnumDescription();
					// The built-in type is the numeric value of the base type id, e.g. a base id
					// with value 7 gives UnsignedByte 7.
					description.setBuiltInType(UnsignedByte.valueOf(((UnsignedInteger) optionSetStructureSpecification.getBaseTypeId().getValue()).intValue()));
					description.setDataTypeId(dataTypeSpecification.getTypeId().asNodeId(encoderContext.getNamespaceTable()));
					// The name takes its namespace index from the converted node id, so name and
					// id always share an index.
					description.setName(new QualifiedName(description.getDataTypeId().getNamespaceIndex(), dataTypeSpecification.getName()));
					description.setEnumDefinition((EnumDefinition) dataTypeSpecification.toDataTypeDefinition(encoderContext.getNamespaceTable()));
					enumDescriptions.add(description);
				}
			} else if (dataTypeSpecification instanceof OptionSetSpecification) {
				final OptionSetSpecification optionSetSpecification = (OptionSetSpecification) dataTypeSpecification;
				EnumDescription description = new EnumDescription();
				description.setBuiltInType(UnsignedByte.valueOf(((UnsignedInteger) optionSetSpecification.getBaseTypeId().getValue()).intValue()));
				description.setDataTypeId(dataTypeSpecification.getTypeId().asNodeId(encoderContext.getNamespaceTable()));
				description.setName(new QualifiedName(description.getDataTypeId().getNamespaceIndex(), dataTypeSpecification.getName()));
				description.setEnumDefinition((EnumDefinition) dataTypeSpecification.toDataTypeDefinition(encoderContext.getNamespaceTable()));
				enumDescriptions.add(description);
			} else if (dataTypeSpecification instanceof StructureSpecification) {
				structureDescription.add(structureDescriptionOf(dataTypeSpecification));
			}
			// Evaluated independently of the if/else-if chain above, as is the simple-type test
			// below.
			if (dataTypeSpecification instanceof EnumerationSpecification) {
				EnumDescription description = new EnumDescription();
				description.setBuiltInType(UnsignedByte.valueOf(6));
				description.setDataTypeId(dataTypeSpecification.getTypeId().asNodeId(encoderContext.getNamespaceTable()));
				description.setName(new QualifiedName(description.getDataTypeId().getNamespaceIndex(), dataTypeSpecification.getName()));
				description.setEnumDefinition((EnumDefinition) dataTypeSpecification.toDataTypeDefinition(encoderContext.getNamespaceTable()));
				enumDescriptions.add(description);
			}
			if (dataTypeSpecification instanceof SimpleTypeSpecification) {
				final SimpleTypeSpecification simpleTypeSpecification = (SimpleTypeSpecification) dataTypeSpecification;
				final SimpleTypeDescription description = new SimpleTypeDescription();
				// A simple type without a base type id is described with BaseDataType and the
				// fixed built-in type 24; otherwise the base id's node id and numeric value are
				// used.
				if (simpleTypeSpecification.getBaseTypeId() == null) {
					description.setBaseDataType(Identifiers.BaseDataType);
					description.setBuiltInType(UnsignedByte.valueOf(24));
				} else {
					description.setBaseDataType(simpleTypeSpecification.getBaseTypeId().asNodeId(encoderContext.getNamespaceTable()));
					description.setBuiltInType(UnsignedByte.valueOf(((UnsignedInteger) simpleTypeSpecification.getBaseTypeId().getValue()).intValue()));
				}
				description.setDataTypeId(simpleTypeSpecification.getTypeId().asNodeId(encoderContext.getNamespaceTable()));
				description.setName(new QualifiedName(description.getDataTypeId().getNamespaceIndex(), dataTypeSpecification.getName()));
				simpleTypeDescription.add(description);
			}
		}
		// Empty lists give empty arrays rather than null, so a later insertTypes on this header
		// fails its precondition check.
		schemaHeader.setEnumDataTypes(enumDescriptions.toArray(new EnumDescription[0]));
		schemaHeader.setSimpleDataTypes(simpleTypeDescription.toArray(new SimpleTypeDescription[0]));
		schemaHeader.setStructureDataTypes(structureDescription.toArray(new StructureDescription[0]));
	}

	/**
	 * Any exception from typeResolver propagates as E and leaves the header arrays untouched,
	 * since they are only set after the loop.
	 */
	public <E extends Exception> void insertTypes(CheckedFunction<UaNodeId, UaDataType, E> typeResolver) throws E {
		// Each of the three arrays must still be null, so this runs at most once per header and
		// not after insertMinimalFullyInheritedTypeHierarchy.
		if (schemaHeader.getEnumDataTypes() != null || schemaHeader.getSimpleDataTypes() != null || schemaHeader.getStructureDataTypes() != null) {
			throw new IllegalStateException("Types can only be inserter if none existed before");
		}
		if (schemaHeader.getNamespaces() == null) {
			throw new IllegalStateException("Expected Namespaces array to be non-null, but it was null");
		}
		final List<SimpleTypeDescription> simpleTypeDescription = new ArrayList<>();
		final List<EnumDescription> enumDescriptions = new ArrayList<>();
		final List<StructureDescription> structureDescription = new ArrayList<>();
		for (UaDataTypeSpecification dataTypeSpecification : encoderContext.getDataTypeSpecifications().values()) {
			// Only types outside the standard namespace whose namespace the table contains are
			// described.
			if (UaNamespace.STANDARD.equals(dataTypeSpecification.getTypeId().getNamespace()) || !encoderContext.getNamespaceTable().contains(dataTypeSpecification.getTypeId().getNamespace())) {
				continue;
			}
			// Same ordering reason as in the other method: the structure subtype must be tested
			// before OptionSetSpecification.
			if (dataTypeSpecification instanceof OptionSetStructureSpecification) {
				if (UaIds.OptionSet.equals(dataTypeSpecification.getTypeId())) {
					structureDescription.add(structureDescriptionWith(typeResolver, dataTypeSpecification));
				} else {
					// Other OptionSet structures are described as an EnumDescription.
					final UaDataType dataType = typeResolver.apply(dataTypeSpecification.getTypeId());
					EnumDescription description = new EnumDescription();
					// Unlike the other method, the built-in type here is the fixed value 22
					// instead of the base type id's value.
					description.setBuiltInType(UnsignedByte.valueOf(22));
					description.setDataTypeId(dataType.getNodeId());
					description.setName(dataType.getBrowseName());
					description.setEnumDefinition((EnumDefinition) dataType.getDataTypeDefinition());
					enumDescriptions.add(description);
				}
			} else if (dataTypeSpecification instanceof OptionSetSpecification) {
				final UaDataType dataType = typeResolver.apply(dataTypeSpecification.getTypeId());
				EnumDescription description = new EnumDescription();
				// The built-in type is the numeric value of whichever of Byte, UInt16, UInt32 or
				// UInt64 the resolved type inherits from.
				description.setBuiltInType(UnsignedByte.valueOf(((UnsignedInteger) dataType.inheritsFromAny(UaIds.Byte, UaIds.UInt16, UaIds.UInt32, UaIds.UInt64).getValue()).getValue()));
				description.setDataTypeId(dataType.getNodeId());
				description.setName(dataType.getBrowseName());
				description.setEnumDefinition((EnumDefinition) dataType.getDataTypeDefinition());
				enumDescriptions.add(description);
			} else if (dataTypeSpecification instanceof EnumerationSpecification) {
				final UaDataType dataType = typeResolver.apply(dataTypeSpecification.getTypeId());
				EnumDescription description = new EnumDescription();
				description.setBuiltInType(UnsignedByte.valueOf(6));
				description.setDataTypeId(dataType.getNodeId());
				description.setName(dataType.getBrowseName());
				description.setEnumDefinition((EnumDefinition) dataType.getDataTypeDefinition());
				enumDescriptions.add(description);
			} else if (dataTypeSpecification instanceof StructureSpecification) {
				structureDescription.add(structureDescriptionWith(typeResolver, dataTypeSpecification));
			} else if (dataTypeSpecification instanceof SimpleTypeSpecification) {
				final SimpleTypeSpecification simpleTypeSpecification = (SimpleTypeSpecification) dataTypeSpecification;
				final UaDataType dataType = typeResolver.apply(dataTypeSpecification.getTypeId());
				final SimpleTypeDescription description = new SimpleTypeDescription();
				// The base type id is used without a null check here, so simple type
				// specifications reaching this branch need one.
				description.setBaseDataType(simpleTypeSpecification.getBaseTypeId().asNodeId(encoderContext.getNamespaceTable()));
				UaDataType baseDataType = typeResolver.apply(simpleTypeSpecification.getBaseTypeId());
				// The built-in type comes from the Java class of the resolved base type, looked up
				// in BuiltinsMap.ID_MAP.
				description.setBuiltInType(UnsignedByte.valueOf(BuiltinsMap.ID_MAP.get(baseDataType.getJavaClass()).intValue()));
				description.setDataTypeId(dataType.getNodeId());
				description.setName(dataType.getBrowseName());
				simpleTypeDescription.add(description);
			} else {
				// Specifications of any other kind get no description; they are only logged.
				logger.warn("unknown kind of UaDataTypeSpecification: {}, ignoring", dataTypeSpecification);
			}
		}
		schemaHeader.setEnumDataTypes(enumDescriptions.toArray(new EnumDescription[0]));
		schemaHeader.setSimpleDataTypes(simpleTypeDescription.toArray(new SimpleTypeDescription[0]));
		schemaHeader.setStructureDataTypes(structureDescription.toArray(new StructureDescription[0]));
	}

	/**
	 * Builds the description from the resolved UaDataType; its definition must be a
	 * StructureDefinition or the cast fails.
	 */
	private <E extends Exception> StructureDescription structureDescriptionWith(CheckedFunction<UaNodeId, UaDataType, E> typeResolver, UaDataTypeSpecification dataTypeSpecification) throws E {
		UaDataType valueType = typeResolver.apply(dataTypeSpecification.getTypeId());
		StructureDescription description = new StructureDescription();
		description.setDataTypeId(valueType.getNodeId());
		description.setName(valueType.getBrowseName());
		description.setStructureDefinition((StructureDefinition) valueType.getDataTypeDefinition());
		return description;
	}

	/**
	 * Builds the description from the specification alone, converting its id through the namespace
	 * table and reusing that id's namespace index for the name.
	 */
	private StructureDescription structureDescriptionOf(UaDataTypeSpecification dataTypeSpecification) {
		StructureDescription description = new StructureDescription();
		description.setDataTypeId(dataTypeSpecification.getTypeId().asNodeId(encoderContext.getNamespaceTable()));
		description.setName(new QualifiedName(description.getDataTypeId().getNamespaceIndex(), dataTypeSpecification.getName()));
		description.setStructureDefinition((StructureDefinition) dataTypeSpecification.toDataTypeDefinition(encoderContext.getNamespaceTable()));
		return description;
	}

	/**
	 * Each dependency set includes the type's own id, which is already in the closure, so an
	 * enumeration adds nothing new.
	 */
	private Set<UaNodeId> enumerationDependencies(EnumerationSpecification enumerationSpecification) {
		final Set<UaNodeId> deps = new HashSet<>();
		deps.add(enumerationSpecification.getTypeId());
		return deps;
	}

	/**
	 * The base type id may be null; the caller drops null entries before adding them to the
	 * closure.
	 */
	private Set<UaNodeId> optionSetDependencies(OptionSetSpecification optionSetSpecification) {
		final Set<UaNodeId> deps = new HashSet<>();
		deps.add(optionSetSpecification.getTypeId());
		deps.add(optionSetSpecification.getBaseTypeId());
		return deps;
	}

	/**
	 * Adds the supertype ids on top of the option-set dependencies.
	 */
	private Set<UaNodeId> optionSetStructureDependencies(OptionSetStructureSpecification optionSetStructureSpecification) {
		final Set<UaNodeId> deps = new HashSet<>();
		deps.add(optionSetStructureSpecification.getTypeId());
		deps.add(optionSetStructureSpecification.getBaseTypeId());
		deps.addAll(optionSetStructureSpecification.getSuperTypeIds());
		return deps;
	}

	private Set<UaNodeId> simpleTypeDependencies(SimpleTypeSpecification simpleTypeSpecification) {
		final Set<UaNodeId> deps = new HashSet<>();
		deps.add(simpleTypeSpecification.getTypeId());
		deps.add(simpleTypeSpecification.getBaseTypeId());
		return deps;
	}

	/**
	 * Structures depend on their supertypes, which pulls the full inheritance chain into the
	 * closure.
	 */
	private Set<UaNodeId> structureDependencies(StructureSpecification structureSpecification) {
		final Set<UaNodeId> deps = new HashSet<>();
		deps.add(structureSpecification.getTypeId());
		deps.addAll(structureSpecification.getSuperTypeIds());
		return deps;
	}

	/**
	 * Tests the structure option-set subtype first for the same reason as the insert methods; a
	 * null id, a missing specification or an unknown kind gives an empty set.
	 */
	private Set<UaNodeId> dependenciesOf(UaNodeId typeId) {
		if (typeId == null) {
			return Collections.emptySet();
		}
		final UaDataTypeSpecification v = encoderContext.getDataTypeSpecification(typeId);
		if (v instanceof OptionSetStructureSpecification) {
			return optionSetStructureDependencies((OptionSetStructureSpecification) v);
		}
		if (v instanceof OptionSetSpecification) {
			return optionSetDependencies((OptionSetSpecification) v);
		}
		if (v instanceof StructureSpecification) {
			return structureDependencies((StructureSpecification) v);
		}
		if (v instanceof EnumerationSpecification) {
			return enumerationDependencies((EnumerationSpecification) v);
		}
		if (v instanceof SimpleTypeSpecification) {
			return simpleTypeDependencies((SimpleTypeSpecification) v);
		}
		return Collections.emptySet();
	}
}
