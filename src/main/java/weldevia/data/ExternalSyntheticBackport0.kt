package weldevia.data
