/*
 * Exposes the companions of the three logging-configuration types as internal top-level
 * properties, each fixed to its type's Companion. The JvmName pins the JVM class that holds them,
 * so their compiled location stays stable.
 */
@file:JvmName("SessionMonitoringConfigurationKt")

package aws.sdk.kotlin.services.emr.model

// Companion references used by the nested-builder DSL functions of SessionMonitoringConfiguration.Builder.
internal val awsSdkKotlinServicesEmrModelSessionCloudWatchLoggingConfigurationDslBuilderRef: SessionCloudWatchLoggingConfiguration.Companion = SessionCloudWatchLoggingConfiguration.Companion

internal val awsSdkKotlinServicesEmrModelSessionManagedLoggingConfigurationDslBuilderRef: SessionManagedLoggingConfiguration.Companion = SessionManagedLoggingConfiguration.Companion

internal val awsSdkKotlinServicesEmrModelSessionS3LoggingConfigurationDslBuilderRef: SessionS3LoggingConfiguration.Companion = SessionS3LoggingConfiguration.Companion
