/*
 * Builds executor components for a dependency container. Each of the four shared factory instances
 * carries a type code. When a factory's create runs, it looks up the Executor bound under the
 * matching qualifier key and returns it wrapped in W_2, so that Executor must already be bound.
 */
package app.di

import components.ComponentFactory
import components.QualifiedType
import container.ComponentContainer
import java.util.concurrent.Executor
import kotlinx.coroutines.W_2
import qualifiers.BackgroundExecutorKey
import qualifiers.BlockingExecutorKey
import qualifiers.LightweightExecutorKey
import qualifiers.UiExecutorKey

class ExecutorFactory(
    val type: Int
) : ComponentFactory {

    override fun create(container: ComponentContainer): Any {
        // Any code without its own branch, including TYPE_UI, falls to the UI branch, so an
        // unknown type yields the UI executor rather than failing.
        return when (type) {
            TYPE_BLOCKING -> {
                // The lookup result is cast to Executor, so a binding of another type throws
                // ClassCastException here.
                val executor = container.get(
                    QualifiedType(
                        BlockingExecutorKey::class.java,
                        Executor::class.java
                    )
                ) as Executor
                W_2(executor)
            }

            TYPE_BACKGROUND -> {
                val executor = container.get(
                    QualifiedType(
                        BackgroundExecutorKey::class.java,
                        Executor::class.java
                    )
                ) as Executor
                W_2(executor)
            }

            TYPE_LIGHTWEIGHT -> {
                val executor = container.get(
                    QualifiedType(
                        LightweightExecutorKey::class.java,
                        Executor::class.java
                    )
                ) as Executor
                W_2(executor)
            }

            else -> {
                val executor = container.get(
                    QualifiedType(
                        UiExecutorKey::class.java,
                        Executor::class.java
                    )
                ) as Executor
                W_2(executor)
            }
        }
    }

    companion object {
        /**
         * These codes sit above the instances because companion fields initialize in order. If
         * they were moved below, each constructor would read 0 and every instance would act as
         * blocking.
         */
        private val TYPE_BLOCKING = 0
        private val TYPE_BACKGROUND = 1
        private val TYPE_LIGHTWEIGHT = 2
        private val TYPE_UI = 3

        val blocking = ExecutorFactory(TYPE_BLOCKING)
        val background = ExecutorFactory(TYPE_BACKGROUND)
        val lightweight = ExecutorFactory(TYPE_LIGHTWEIGHT)
        val ui = ExecutorFactory(TYPE_UI)
    }
}
