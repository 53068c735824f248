/*
 * Views a bit-field value through an OptionSetSpecification: an option counts as present only when
 * the specification lists it and its bit position is set. contains is the single test, and
 * containsAll, toBitSet and toOptionsMap all go through it. Builder, reached through toBuilder,
 * collects options and builds a new set.
 */
package com.galbevo.ua;

import com.galbevo.ua.typedictionary.OptionSetSpecification;
import com.galbevo.ua.typedictionary.OptionSpecification;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface UaOptionSet extends BitField {
   /**
    * A null array throws and an empty one yields true. Otherwise it returns false at the first
    * option missing from the specification or whose bit is clear, so nulls after that option go
    * unchecked. With A at bit 0 set and B at bit 3 clear, contains(A) is true and contains(A, B)
    * is false.
    */
   default boolean contains(OptionSpecification... specifications) {
      if (specifications == null) {
         throw new IllegalArgumentException("Null array is not permitted");
      } else if (specifications.length == 0) {
         return true;
      } else {
         List<OptionSpecification> list = Arrays.asList(specifications);
         Iterator<OptionSpecification> iterator = list.iterator();

         OptionSpecification specification;
         do {
            if (!iterator.hasNext()) {
               return true;
            }

            specification = iterator.next();
            if (specification == null) {
               throw new IllegalArgumentException("Null elements are not permitted");
            }
         } while(this.specification().getOptions().contains(specification) && this.isBitSet(specification.getBitPosition()));

         return false;
      }
   }

   /**
    * Unlike contains, a null iterable yields true rather than throwing. Null elements still throw,
    * and the first element failing contains ends the check with false.
    */
   default boolean containsAll(Iterable<? extends OptionSpecification> specifications) {
      if (specifications == null) {
         return true;
      } else {
         Iterator<? extends OptionSpecification> iterator = specifications.iterator();

         OptionSpecification specification;
         do {
            if (!iterator.hasNext()) {
               return true;
            }

            specification = iterator.next();
            if (specification == null) {
               throw new IllegalArgumentException("Null elements not permitted");
            }
         } while(this.contains(specification));

         return false;
      }
   }

   Object getValue();

   OptionSetSpecification specification();

   /**
    * Bits for which the specification lists no option are never set here, whatever the raw value
    * holds.
    */
   default BitSet toBitSet() {
      BitSet bitSet = new BitSet();
      Iterator<OptionSpecification> iterator = this.specification().getOptions().iterator();

      while(iterator.hasNext()) {
         OptionSpecification specification = iterator.next();
         if (this.contains(specification)) {
            bitSet.set(specification.getBitPosition());
         }
      }

      return bitSet;
   }

   Builder toBuilder();

   /**
    * Entries follow the iteration order of getOptions, mapping each option to its contains result,
    * and the returned map rejects changes.
    */
   default Map<OptionSpecification, Boolean> toOptionsMap() {
      LinkedHashMap optionsMap = new LinkedHashMap(this.specification().getOptions().size());
      this.specification().getOptions().forEach((specification) -> {
         optionsMap.put(specification, this.contains(specification));
      });
      return Collections.unmodifiableMap(optionsMap);
   }

   public interface Builder {
      Builder add(OptionSpecification... specifications);

      Builder addAll(Iterable<? extends OptionSpecification> specifications);

      UaOptionSet build();

      Builder clear();

      boolean contains(OptionSpecification... specifications);

      boolean containsAll(Iterable<? extends OptionSpecification> specifications);

      Builder remove(OptionSpecification... specifications);

      Builder removeAll(Iterable<? extends OptionSpecification> specifications);

      OptionSetSpecification specification();
   }
}
