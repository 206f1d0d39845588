/*
 * Validates form fields against length or range limits and reports the ones that fail. Each method
 * walks its list once, in order, switches on tipo and skips tipo values it does not handle. The
 * rule is the same throughout: a max of 0 means no upper bound, so only the minimum applies;
 * otherwise the value must lie within min..max inclusive. The methods differ in what they report:
 * helper texts as a list, helper texts joined into one string, field names, or helpers with dashes
 * removed.
 */
package com.fenroren.seifmodulos.utilidades

object Funciones {

    /**
     * Only tipo 1 is checked, using the length of dato. Example: min 3, max 0 and dato "ab" fails
     * because 2 < 3; min 2, max 5 and dato "abcdef" fails because 6 > 5.
     */
    fun validacionCampos(listCampos:List<campo>):List<String>{
        var listacampo: MutableList<String> = mutableListOf()
        for (elemento in listCampos){
            when(elemento.tipo){
                1 ->{
                    var min = elemento.min
                    var max = elemento.max
                    if (max==0){
                        if (elemento.dato.length<min){
                            listacampo.add(elemento.helper)
                        }
                    }else{
                        if (elemento.dato.length>=min && elemento.dato.length<=max){

                        }else{
                            listacampo.add(elemento.helper)
                        }
                    }
                }
            }
        }
        return listacampo
    }


    /**
     * tipo 1 needs valor to be a String and validacion a campo_string, and tipo 2 needs an Int and
     * a campo_int; any other pairing makes the cast throw ClassCastException.
     */
    fun validacionCamposObligatorios(listCampos:List<campos>):String{
        var listacampo: MutableList<String> = mutableListOf()
        for (elemento in listCampos){

            when(elemento.tipo){
                1 ->{
                    var dato =  elemento.valor as String
                    var min = (elemento.validacion as campo_string).valormin
                    var max = (elemento.validacion as campo_string).valormax
                    if (max==0){
                        if (dato.length<min){
                            listacampo.add(elemento.helper)
                        }
                    }else{
                        if (dato.length>=min && dato.length<=max){

                        }else{
                            listacampo.add(elemento.helper)
                        }
                    }
                }
                2 ->{
                    var dato =  elemento.valor as Int
                    var min = (elemento.validacion as campo_int).valormin
                    var max = (elemento.validacion as campo_int).valormax
                    if (max==0){
                        if (dato<min){
                            listacampo.add(elemento.helper)
                        }
                    }else{
                        // Both bounds are inclusive. Example: min 1, max 10 rejects 0 and 11 but
                        // accepts 1 and 10.
                        if (dato>=min && dato<=max){

                        }else{
                            listacampo.add(elemento.helper)
                        }
                    }
                }
            }
        }
        // Helpers are concatenated with no separator, so two failures with helpers "A" and "B"
        // give "AB"; with no failures the result is empty.
        return listacampo.fold("",{x,y -> x+y})
    }


    /**
     * Runs the same checks as validacionCamposObligatorios, but each failing field adds its
     * nombreCampo to the returned list instead of its helper.
     */
    fun validacionCamposObligatoriosHelpers(listCampos:List<campos>):List<String>{
        var listacampo: MutableList<String> = mutableListOf()
        listCampos.forEach { it ->
            when(it.tipo){
                1 ->{
                    var dato =  it.valor as String
                    var min = (it.validacion as campo_string).valormin
                    var max = (it.validacion as campo_string).valormax
                    if (max==0){
                        if (dato.length<min){
                            listacampo.add(it.nombreCampo)
                        }
                    }else{
                        if (dato.length>=min && dato.length<=max){

                        }else{
                            listacampo.add(it.nombreCampo)
                        }
                    }
                }
                2 ->{
                    var dato =  it.valor as Int
                    var min = (it.validacion as campo_int).valormin
                    var max = (it.validacion as campo_int).valormax
                    if (max==0){
                        if (dato<min){
                            listacampo.add(it.nombreCampo)
                        }
                    }else{
                        if (dato>=min && dato<=max){

                        }else{
                            listacampo.add(it.nombreCampo)
                        }
                    }
                }
            }
        }

        return listacampo
    }


    /**
     * Reports each failing field's helper with every "-" removed. It also adds a tipo 3 check: the
     * Boolean valor must equal valoraceptado from its campo_boolean.
     */
    fun validacionCamposObligatoriosLista(listCampos:List<campos>):List<String>{
        var listacampo: MutableList<String> = mutableListOf()
        listCampos.forEach { it ->

                var helper = it.helper.replace("-","")
                when(it.tipo){
                    1 ->{
                        var dato =  it.valor as String
                        var min = (it.validacion as campo_string).valormin
                        var max = (it.validacion as campo_string).valormax
                        if (max==0){
                            // With no upper bound, a blank string fails even when min is 0. For
                            // example, "   " with min 0 is reported although its length passes.
                            if (dato.isNullOrBlank() || dato.isNullOrEmpty()){
                                listacampo.add(helper)
                            }else{
                                if (dato.length<min){
                                    listacampo.add(helper)
                                }
                            }
                        }else{
                            if (dato.length>=min && dato.length<=max){

                            }else{
                                listacampo.add(helper)
                            }
                        }
                    }
                    2 ->{
                        var dato =  it.valor as Int
                        var min = (it.validacion as campo_int).valormin
                        var max = (it.validacion as campo_int).valormax
                        if (max==0){
                            if (dato<min){
                                listacampo.add(helper)
                            }
                        }else{
                            if (dato>=min && dato<=max){

                            }else{
                                listacampo.add(helper)
                            }
                        }
                    }
                    3 ->{
                        var dato =  it.valor as Boolean
                        var valor = (it.validacion as campo_boolean).valoraceptado
                        if (dato!=valor){
                            listacampo.add(helper)
                        }
                    }
                }

        }

        return listacampo
    }

}
