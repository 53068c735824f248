package com.galbevo.ua.server;

import com.galbevo.ua.CodegenModel;
import com.galbevo.ua.nodes.UaInstance;
import com.galbevo.ua.stack.encoding.binary.IEncodeableSerializer;
import com.galbevo.ua.typedictionary.EnumerationSpecification;
import com.galbevo.ua.typedictionary.GeneratedDataTypeDictionary;
import com.galbevo.ua.typedictionary.StructureSpecification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @see CodegenModel
 */
public class ServerCodegenModel extends CodegenModel {

	/**
	 * Collects the parts of a model; every add method appends, so adding a value twice includes it
	 * twice.
	 */
	public static class Builder {
		private final List<IEncodeableSerializer> serializers = new ArrayList<>();
		private final List<StructureSpecification> structureSpecifications = new ArrayList<>();
		private final List<EnumerationSpecification> enumerationSpecifications = new ArrayList<>();
		private final List<Class<? extends UaInstance>> classes = new ArrayList<>();
		private GeneratedDataTypeDictionary dataTypeDictionary = null;

		private Builder() {

		}

		/**
		 * Add a class to the model.
		 * 
		 * @param c
		 * @return This builder
		 */
		public Builder addClass(Class<? extends UaInstance> c) {
			this.classes.add(c);
			return this;
		}

		/**
		 * Add a EnumerationSpecification to the model.
		 * 
		 * @param specification
		 * @return This builder
		 */
		public Builder addEnumerationSpecification(
				EnumerationSpecification specification) {
			this.enumerationSpecifications.add(specification);
			return this;
		}

		/**
		 * Add a single serializer to the model.
		 * 
		 * @param serializer
		 * @return This builder
		 */
		public Builder addSerializer(IEncodeableSerializer serializer) {
			this.serializers.add(serializer);
			return this;
		}

		/**
		 * Add a list of serializers to the model.
		 * 
		 * @param serializers
		 * @return This builder
		 */
		public Builder addSerializers(IEncodeableSerializer[] serializers) {
			// A null array throws NullPointerException before anything is added.
			for (IEncodeableSerializer serializer : serializers) {
				addSerializer(serializer);
			}
			return this;
		}

		/**
		 * Add a StructureSpecification to the model.
		 * 
		 * @param specification
		 * @return This builder
		 */
		public Builder addStructureSpecification(
				StructureSpecification specification) {
			this.structureSpecifications.add(specification);
			return this;
		}

		/**
		 * Build a ServerCodegenModel with the parameters given to this builder.
		 * 
		 * @return The resulting ServerCodegenModel.
		 */
		public ServerCodegenModel build() {
			// Lists are turned into arrays at build time, so later calls on this builder do not
			// change an already built model. The class list is passed as is. The dictionary stays
			// null unless it was set.
			return new ServerCodegenModel(
					this.classes,
					this.serializers.toArray(new IEncodeableSerializer[0]),
					this.dataTypeDictionary,
					this.structureSpecifications
							.toArray(new StructureSpecification[0]),
					this.enumerationSpecifications
							.toArray(new EnumerationSpecification[0]));
		}

		/**
		 * Set the dataTypeDictionary
		 * 
		 * @param dictionary
		 * @return This builder
		 */
		public Builder setDataTypeDictionary(
				GeneratedDataTypeDictionary dictionary) {
			this.dataTypeDictionary = dictionary;
			return this;
		}
	}

	/**
	 * Builders are the only way to create a ServerCodegenModel, because the constructor is
	 * private.
	 */
	public static ServerCodegenModel.Builder builder() {
		return new ServerCodegenModel.Builder();
	}

	/**
	 * Builder is used to construct the ServerCodegenModel.
	 * 
	 * @see ServerCodegenModel.Builder
	 */
	private ServerCodegenModel(Collection<Class<? extends UaInstance>> classes,
			IEncodeableSerializer[] serializers,
			GeneratedDataTypeDictionary dataTypeDictionary,
			StructureSpecification[] structureSpecifications,
			EnumerationSpecification[] enumerationSpecifications) {
		super(classes, serializers, dataTypeDictionary, structureSpecifications,
				enumerationSpecifications);
	}

}
