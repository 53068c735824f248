package com.galbevo.ua;

import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.common.NamespaceTable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * The Java classes of an application for the types of its address space: the node factories use
 * them to create the nodes of a registered type definition (or of its subtypes, if they have no
 * class of their own).
 */
public class RegisteredClasses {

	/**
	 * The map allows concurrent registration and lookup. It accepts no null keys, which is why
	 * getConstructor checks for null before calling get.
	 */
	private final Map<UaNodeId, Function<UaNode.Parameters, ? extends UaNode>> constructors = new ConcurrentHashMap<>();

	/**
	 * @param typeDefinitionId
	 *            the type definition
	 * @return the constructor registered for the type, or null
	 */
	public Function<UaNode.Parameters, ? extends UaNode> getConstructor(UaNodeId typeDefinitionId) {
		// A type with no registered constructor also gives null, so callers cannot tell it apart
		// from a null id.
		return typeDefinitionId == null ? null : constructors.get(typeDefinitionId);
	}

	/**
	 * Registers a class for the type given by its {@link TypeDefinitionId}. The nodes are created
	 * with its constructor that takes the {@link UaNode.Parameters}, or else with its constructor
	 * that takes the address space (such as the node manager of a server), the NodeId, the browse
	 * name and the display name.
	 *
	 * @param nodeClass
	 *            the class
	 * @throws IllegalArgumentException
	 *             if the class has no TypeDefinitionId or no such constructor
	 */
	public void registerClass(Class<? extends UaNode> nodeClass) {
		TypeDefinitionId typeDefinitionId = nodeClass.getAnnotation(TypeDefinitionId.class);
		if (typeDefinitionId == null) {
			throw new IllegalArgumentException(nodeClass.getName() + " has no TypeDefinitionId");
		}
		// The constructor is resolved now, so a class without a suitable constructor fails here
		// rather than when a node is created. A later registration for the same type replaces the
		// earlier one.
		constructors.put(UaNodeId.parse(typeDefinitionId.value()), constructorOf(nodeClass));
	}

	/**
	 * Registers the classes and the constructors of a model.
	 *
	 * @param model
	 *            the model
	 */
	public void registerModel(CodegenModel model) {
		// The model's own constructors go in first, so a class of the model registered below
		// replaces any of them with the same type id.
		constructors.putAll(model.getConstructors());
		for (Class<? extends UaInstance> nodeClass : model.getClasses()) {
			registerClass(nodeClass);
		}
	}

	private static Function<UaNode.Parameters, UaNode> constructorOf(Class<? extends UaNode> nodeClass) {
		// The Parameters constructor wins over the four-argument one regardless of declaration
		// order. Declared constructors include non-public ones, hence setAccessible.
		for (Constructor<?> constructor : nodeClass.getDeclaredConstructors()) {
			Class<?>[] types = constructor.getParameterTypes();
			if (types.length == 1 && types[0] == UaNode.Parameters.class) {
				constructor.setAccessible(true);
				return parameters -> newInstance(constructor, nodeClass, parameters);
			}
		}
		for (Constructor<?> constructor : nodeClass.getDeclaredConstructors()) {
			Class<?>[] types = constructor.getParameterTypes();
			// The first parameter may be any subtype of UaAddressSpace; the other three must match
			// exactly.
			if (types.length == 4 && UaAddressSpace.class.isAssignableFrom(types[0]) && types[1] == NodeId.class
					&& types[2] == QualifiedName.class && types[3] == LocalizedText.class) {
				constructor.setAccessible(true);
				return parameters -> {
					NamespaceTable namespaceTable = parameters.getAddressSpace().getNamespaceTable();
					// The node id and browse name are converted with the namespace table of the
					// address space in the parameters. A null browse name stays null.
					return newInstance(constructor, nodeClass, parameters.getAddressSpace(),
							parameters.getNodeId().asNodeId(namespaceTable),
							parameters.getBrowseName() == null ? null
									: parameters.getBrowseName().toQualifiedName(namespaceTable),
							parameters.getDisplayName());
				};
			}
		}
		throw new IllegalArgumentException(nodeClass.getName() + " has no constructor for UaNode.Parameters");
	}

	private static UaNode newInstance(Constructor<?> constructor, Class<? extends UaNode> nodeClass,
			Object... arguments) {
		try {
			return (UaNode) constructor.newInstance(arguments);
		} catch (InvocationTargetException e) {
			// The exception thrown by the constructor itself becomes the cause, not the reflective
			// wrapper.
			throw new IllegalStateException("Cannot create " + nodeClass.getSimpleName(), e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create " + nodeClass.getSimpleName(), e);
		}
	}
}
