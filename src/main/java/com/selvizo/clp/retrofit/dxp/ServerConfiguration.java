package com.selvizo.clp.retrofit.dxp;

import java.util.Map;

/**
 * Representing a Server configuration.
 */
public class ServerConfiguration {
  public String URL;
  public String description;
  public Map<String, ServerVariable> variables;

  /**
   * @param URL         A URL to the target host.
   * @param description A description of the host designated by the URL.
   * @param variables   A map between a variable name and its value. The value is used for substitution in the server's URL template.
   */
  public ServerConfiguration(String URL, String description, Map<String, ServerVariable> variables) {
    this.URL = URL;
    this.description = description;
    this.variables = variables;
  }

  /**
   * Format URL template using given variables.
   *
   * @param variables A map between a variable name and its value.
   * @return Formatted URL.
   */
  public String URL(Map<String, String> variables) {
    // Example: template "{env}/api" with env default "prod" and caller map {env=test} gives
    // "test/api". A null map uses every default.
    String url = this.URL;

    // go through variables and replace placeholders
    for (Map.Entry<String, ServerVariable> variable : this.variables.entrySet()) {
      // this.variables must be non-null, and each entry needs a non-null defaultValue and
      // enumValues.
      String name = variable.getKey();
      ServerVariable serverVariable = variable.getValue();
      String value = serverVariable.defaultValue;

      if (variables != null && variables.containsKey(name)) {
        value = variables.get(name);
        // Only caller values are checked here, not defaults. An empty enumValues accepts any
        // value.
        if (serverVariable.enumValues.size() > 0 && !serverVariable.enumValues.contains(value)) {
          throw new RuntimeException("The variable " + name + " in the server URL has invalid value " + value + ".");
        }
      }
      // replaceAll reads name as a regex and value as a replacement string, so '$' or '\' in value
      // act as group references or escapes.
      url = url.replaceAll("\\{" + name + "\\}", value);
    }
    return url;
  }

  /**
   * Format URL template using default server variables.
   *
   * @return Formatted URL.
   */
  public String URL() {
    return URL(null);
  }
}
