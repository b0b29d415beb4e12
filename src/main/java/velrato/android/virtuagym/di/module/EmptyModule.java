/*
 * Class with no fields, constructors or methods of its own.
 */
package velrato.android.virtuagym.di.module;

public final class EmptyModule {}
